/*
 * Shared search pieces: a list adapter for instruments and Fragment extensions that open an
 * instrument, check the age of the cache and load the full instrument list. loadAllInstruments
 * serves the list from SharedPreferences as JSON while it is younger than
 * INSTRUMENTS_CACHE_MILLIS. Otherwise it observes SearchAllViewModel, asks it to load, and caches
 * the JSON and the time on success. listInstrumentsOfType builds on it and filters the full list
 * locally for one tab.
 */
package de.torvinia.pba.ui.depot.search

import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import de.torvinia.pba.MainActivity
import de.torvinia.pba.MobileNavigationDirections
import de.torvinia.pba.data.model.instruments.GetAllInstrumentsModel
import de.torvinia.pba.data.model.instruments.Instrument
import de.torvinia.pba.databinding.ItemSearchBinding
import de.torvinia.pba.ui.depot.search.all.SearchAllViewModel
import de.torvinia.pba.util.PreferenceHelper.cacheSearchInstruments
import de.torvinia.pba.util.PreferenceHelper.getCachedInstruments
import de.torvinia.pba.util.PreferenceHelper.getLastCachedInstrumentsTime
import de.torvinia.pba.util.PreferenceHelper.setLastCachedInstrumentsTime
import de.torvinia.pba.util.Status

/** How long the list of all instruments (and the tab list) is taken from the cache. */
const val INSTRUMENTS_CACHE_MILLIS = 24 * 60 * 60 * 1000L

/** Search results: name and ISIN; a tap opens the instrument. */
class SearchAdapter(private val onClick: (Instrument) -> Unit) :
    ListAdapter<Instrument, SearchAdapter.ViewHolder>(DiffCallback()) {

    class ViewHolder(val binding: ItemSearchBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.instrument = item
        /**
         * The listener captures the item bound at this position, so a recycled holder opens its
         * new item.
         */
        holder.binding.clickListener = View.OnClickListener { onClick(item) }
        /**
         * Applies the data-binding variables at once instead of on the next frame, so the row does
         * not briefly show the values of its previous item.
         */
        holder.binding.executePendingBindings()
    }

    private class DiffCallback : DiffUtil.ItemCallback<Instrument>() {
        /**
         * Rows count as the same instrument when their ids match. Whether a row is redrawn depends
         * on equals over the whole instrument.
         */
        override fun areItemsTheSame(oldItem: Instrument, newItem: Instrument) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Instrument, newItem: Instrument) = oldItem == newItem
    }
}

/**
 * Fills only the fields the full list carries. Every other field is null, apart from the one false
 * flag.
 */
fun GetAllInstrumentsModel.toInstrument() = Instrument(
    id, isin, wkn, name, instrumentType, null, null, null, sustainability,
    null, null, null, null, null, null, null, false, null
)

fun Fragment.openInstrument(instrument: Instrument) =
    findNavController().navigate(MobileNavigationDirections.actionGlobalInstrumentsInfoFragment(instrument))

fun Fragment.instrumentsCacheFresh(prefs: SharedPreferences) =
    System.currentTimeMillis() - prefs.getLastCachedInstrumentsTime() < INSTRUMENTS_CACHE_MILLIS

/** Hands the list of all instruments to [onLoaded]: from the cache while it is fresh, else loaded and cached. */
fun Fragment.loadAllInstruments(
    prefs: SharedPreferences,
    viewModel: SearchAllViewModel,
    onLoaded: (List<GetAllInstrumentsModel>) -> Unit
) {
    val cached = prefs.getCachedInstruments()
    // An empty cache string means no cached list, even if the timestamp is still fresh.
    if (cached.isNotEmpty() && instrumentsCacheFresh(prefs)) {
        onLoaded(Gson().fromJson(cached, Array<GetAllInstrumentsModel>::class.java).toList())
        return
    }
    // The observer is tied to the view lifecycle and must be registered before the load starts.
    // Each handled status is acknowledged first, so the same result is not handled again when the
    // view is created once more.
    viewModel.getAllInstrumentsLiveData.observe(viewLifecycleOwner) {
        when (it.status) {
            Status.SUCCESS -> {
                viewModel.acknowledgeGetAllInstruments()
                // The JSON is stored before the timestamp, so the cache never counts as fresh
                // without a list behind it.
                prefs.cacheSearchInstruments(Gson().toJson(it.data))
                prefs.setLastCachedInstrumentsTime(System.currentTimeMillis())
                onLoaded(it.data!!)
            }
            Status.ERROR -> {
                viewModel.acknowledgeGetAllInstruments()
                Toast.makeText(requireContext(), it.message, Toast.LENGTH_LONG).show()
            }
            Status.UNAUTHORIZED -> {
                viewModel.acknowledgeGetAllInstruments()
                (requireActivity() as MainActivity).logOut()
            }
            else -> {}
        }
    }
    viewModel.getAllInstruments(requireContext())
}

/** Lists the instruments of one type in [recyclerView]. */
fun Fragment.listInstrumentsOfType(
    type: InstrumentType,
    prefs: SharedPreferences,
    viewModel: SearchAllViewModel,
    recyclerView: RecyclerView
) {
    val adapter = SearchAdapter { openInstrument(it) }
    recyclerView.adapter = adapter
    loadAllInstruments(prefs, viewModel) { all ->
        adapter.submitList(all.filter { it.instrumentType == type.type }.map { it.toInstrument() })
    }
}
