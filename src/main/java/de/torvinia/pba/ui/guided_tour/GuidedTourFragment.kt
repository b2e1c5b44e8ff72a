/*
 * Pages through the guided tour in a ViewPager2. load uses the language's cached JSON while it is
 * at most a day old and otherwise asks the server. In both cases the shared view model posts the
 * items and then fetches each picture into picturesLiveData. The two observers feed PagesAdapter,
 * which turns a failed load into one error page and a failed picture into an error on that page.
 * fromServer is set by load and read by the observer, and it decides whether a result is written
 * back to the cache.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package de.torvinia.pba.ui.guided_tour

import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import de.torvinia.pba.R
import de.torvinia.pba.data.model.guided_tour.GuidedTourItem
import de.torvinia.pba.databinding.ItemGuidedTourBinding
import de.torvinia.pba.databinding.ScreenItemBinding
import de.torvinia.pba.util.PreferenceHelper.cacheGuidedTourDe
import de.torvinia.pba.util.PreferenceHelper.cacheGuidedTourEn
import de.torvinia.pba.util.PreferenceHelper.getCachedGuidedTourDe
import de.torvinia.pba.util.PreferenceHelper.getCachedGuidedTourEn
import de.torvinia.pba.util.PreferenceHelper.getCurrentLocale
import de.torvinia.pba.util.PreferenceHelper.getLastCachedGuidedTourTimeDe
import de.torvinia.pba.util.PreferenceHelper.getLastCachedGuidedTourTimeEn
import de.torvinia.pba.util.PreferenceHelper.setGuidedTourShown
import de.torvinia.pba.util.PreferenceHelper.setLastCachedGuidedTourTimeDe
import de.torvinia.pba.util.PreferenceHelper.setLastCachedGuidedTourTimeEn
import de.torvinia.pba.util.Status
import javax.inject.Inject

/**
 * The tour's pages in the player's language, one picture each, paged in screen_item's pager; an
 * error page when the tour cannot load. The tour is cached per language for a day.
 */
@AndroidEntryPoint(Fragment::class)
class GuidedTourFragment : Hilt_GuidedTourFragment() {
    @Inject
    lateinit var prefs: SharedPreferences

    /**
     * Scoped to the activity, so GuidedTourActivity sees the same LiveData and turns its wheel
     * while this fragment's request runs.
     */
    private val viewModel: GuidedTourViewModel by activityViewModels()
    private val adapter = PagesAdapter()
    /**
     * True when the current result comes from the server. load sets it before asking, and the
     * SUCCESS branch reads it.
     */
    private var fromServer = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ScreenItemBinding.inflate(inflater, container, false)
        binding.viewPager.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.guidedTourLiveData.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    // Resets the LiveData to none so that each result is handled once and not
                    // again by a recreated view.
                    viewModel.acknowledgeGuidedTour()
                    // Only server results are cached. Storing a cached result again would renew
                    // its time, so the copy would never expire.
                    if (fromServer) cache(it.data!!)
                    prefs.setGuidedTourShown(true)
                    adapter.show(it.data!!, null)
                }
                Status.ERROR, Status.UNAUTHORIZED -> {
                    viewModel.acknowledgeGuidedTour()
                    // An empty list together with an error string makes the adapter show one error
                    // page. ERROR and UNAUTHORIZED are handled alike.
                    adapter.show(emptyList(), it.message ?: getString(R.string.default_error_message))
                }
                else -> {}
            }
        }
        viewModel.picturesLiveData.observe(viewLifecycleOwner) {
            adapter.pictures = it
            adapter.notifyDataSetChanged()
        }
        load()
    }

    /**
     * A missing locale counts as German, and every value other than "de" counts as English, so
     * "fr" uses the English cache and request.
     */
    private fun isGerman() = (prefs.getCurrentLocale() ?: "de") == "de"

    private fun load() {
        val cached = if (isGerman()) prefs.getCachedGuidedTourDe() else prefs.getCachedGuidedTourEn()
        val cachedAt = if (isGerman()) prefs.getLastCachedGuidedTourTimeDe() else prefs.getLastCachedGuidedTourTimeEn()
        // Reloads when nothing is cached or the copy is older than CACHE_MILLIS. For example, a
        // copy 86,400,001 ms old is fetched again, while one exactly 86,400,000 ms old is still
        // used.
        fromServer = cached.isEmpty() || System.currentTimeMillis() - cachedAt > CACHE_MILLIS
        if (fromServer) {
            viewModel.getGuidedTour(if (isGerman()) "de" else "en", requireContext())
        } else {
            viewModel.showCachedGuidedTour(cached)
        }
    }

    /**
     * Stores the JSON and the current time under the same language, so the next load can judge the
     * copy's age.
     */
    private fun cache(items: List<GuidedTourItem>) {
        val json = Gson().toJson(items)
        if (isGerman()) {
            prefs.cacheGuidedTourDe(json)
            prefs.setLastCachedGuidedTourTimeDe(System.currentTimeMillis())
        } else {
            prefs.cacheGuidedTourEn(json)
            prefs.setLastCachedGuidedTourTimeEn(System.currentTimeMillis())
        }
    }

    private class PageHolder(val binding: ItemGuidedTourBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Inner so that it can reach getString and requireActivity. With an error it shows a single
     * page, otherwise one page per item.
     */
    private inner class PagesAdapter : RecyclerView.Adapter<PageHolder>() {
        private var items: List<GuidedTourItem> = emptyList()
        private var error: String? = null
        var pictures: Map<String, Bitmap?> = emptyMap()

        fun show(items: List<GuidedTourItem>, error: String?) {
            this.items = items
            this.error = error
            notifyDataSetChanged()
        }

        override fun getItemCount() = if (error != null) 1 else items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            PageHolder(ItemGuidedTourBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: PageHolder, position: Int) = with(holder.binding) {
            val item = items.getOrNull(position)
            val url = item?.imageUrl
            // A page fails on a load error, or when its picture was fetched and came back null. A
            // page without a URL never fails.
            val failed = error != null || (url != null && url in pictures && pictures[url] == null)
            ivExitGuidedTour.setOnClickListener { requireActivity().finish() }
            clError.isVisible = failed
            tvErrorTitle.text = error ?: getString(R.string.default_error_message)
            // The wheel turns only while the page's URL has no entry yet in pictures.
            loadingWheel.isVisible = !failed && url != null && url !in pictures
            ivGuidedTour.isVisible = !failed
            ivGuidedTour.setImageBitmap(url?.let { pictures[it] })
            // Joins title and description with a newline and drops nulls, so title "Start" without
            // a description gives "Start".
            ivGuidedTour.contentDescription = item?.let { listOfNotNull(it.title, it.description).joinToString("\n") }
        }
    }

    private companion object {
        /**
         * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
         */
        const val CACHE_MILLIS = 24 * 60 * 60 * 1000L
    }
}
