/*
 * Runs the free-text instrument search with paging and shows how many tradable instruments exist.
 * Typing starts a search at page 0 only while no search is running. The text sent is kept in
 * searching, and when the answer arrives it is compared with the current query: a stale answer is
 * thrown away and the newest text is searched instead. Scrolling to the bottom asks for the next
 * page when one is left, and results after page 0 are added to the ones already shown.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package de.torvinia.pba.ui.depot.search.all

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import de.torvinia.pba.MainActivity
import de.torvinia.pba.R
import de.torvinia.pba.data.model.instruments.Instrument
import de.torvinia.pba.databinding.FragmentSearchAllBinding
import de.torvinia.pba.ui.depot.search.SearchAdapter
import de.torvinia.pba.ui.depot.search.loadAllInstruments
import de.torvinia.pba.ui.depot.search.openInstrument
import de.torvinia.pba.util.Status
import de.torvinia.pba.util.ViewExtensions.hide
import de.torvinia.pba.util.ViewExtensions.show
import javax.inject.Inject

/**
 * Number of results requested per page.
 */
private const val PAGE_SIZE = 20

@AndroidEntryPoint(Fragment::class)
class SearchAllFragment : Hilt_SearchAllFragment() {
    @Inject
    lateinit var prefs: SharedPreferences

    private val viewModel: SearchAllViewModel by viewModels()
    private val adapter = SearchAdapter { openInstrument(it) }
    /**
     * The list currently shown; the next page is added to it.
     */
    private var results = listOf<Instrument>()
    private var query = ""
    /** The text of the search in flight; a newer text is searched when its answer arrives. */
    private var searching: String? = null
    /**
     * page is zero-based and comes from the last answer. With totalPages 3, pages 0, 1 and 2
     * exist.
     */
    private var page = 0
    private var totalPages = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSearchAllBinding.inflate(inflater, container, false)
        binding.rvSearchAll.adapter = adapter
        binding.rvSearchAll.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Reaching the bottom loads the next page only if no search is running and another
                // page is left. With page 2 of totalPages 3, nothing more is requested.
                if (!recyclerView.canScrollVertically(1) && searching == null && page + 1 < totalPages) search(page + 1)
            }
        })
        binding.etSearchAll.doAfterTextChanged {
            query = it.toString().trim()
            // An empty query clears the list and hides the info text without sending a request. A
            // search still running is dropped when it answers.
            if (query.isEmpty()) showResults(binding, emptyList(), null)
            else if (searching == null) search(0)
        }
        loadAllInstruments(prefs, viewModel) {
            // Shows the size of the full instrument list, taken from the cache or from a fresh
            // load.
            binding.tvTradableInstruments.text = getString(R.string.search_tradable_instruments, it.size)
        }
        viewModel.getSearchInstrumentsLiveData.observe(viewLifecycleOwner) {
            // NONE also arrives as a result of the acknowledge call below, so it has to be skipped
            // here.
            if (it.status == Status.LOADING || it.status == Status.NONE) return@observe
            viewModel.acknowledgeGetSearchInstruments()
            val sent = searching
            // Cleared before anything else, so that search(0) in the branch below can mark a new
            // request.
            searching = null
            when {
                it.status == Status.UNAUTHORIZED -> (requireActivity() as MainActivity).logOut()
                // Example: "ap" was sent and the user has since typed "apple"; this answer is
                // dropped and "apple" is searched from page 0. If the field was emptied instead,
                // nothing is searched.
                sent != query -> if (query.isNotEmpty()) search(0)
                it.status == Status.ERROR -> showResults(binding, emptyList(), it.message)
                else -> {
                    val data = it.data!!
                    page = data.page
                    totalPages = data.totalPages
                    // Page 0 replaces the list and any later page is added to the end. An empty
                    // first page shows the no-results text.
                    val found = if (page == 0) data.content.orEmpty() else results + data.content.orEmpty()
                    showResults(binding, found, if (found.isEmpty()) getString(R.string.search_no_results) else null)
                }
            }
        }
        return binding.root
    }

    private fun search(page: Int) {
        // Records the exact text sent, which the observer compares with query when the answer
        // comes back.
        searching = query
        viewModel.getSearchInstruments(requireContext(), query, page, PAGE_SIZE)
    }

    private fun showResults(binding: FragmentSearchAllBinding, found: List<Instrument>, info: String?) {
        results = found
        // Sets totalPages to 0 for an empty list, so scrolling cannot request further pages for an
        // error or a cleared query.
        if (found.isEmpty()) totalPages = 0
        adapter.submitList(found)
        binding.tvSearchInfo.text = info
        // A null info hides the line, and any text shows it.
        if (info == null) binding.tvSearchInfo.hide() else binding.tvSearchInfo.show()
    }
}
