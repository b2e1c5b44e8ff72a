/*
 * Shows stocks filtered by a chosen index and a text query. Instruments come from
 * loadAllInstruments and are cut down to the stocks type once. Index names come from the cached
 * tab list when it is present and fresh; otherwise they come from the view model, which then
 * refreshes the cache. The spinner sets index and the search view sets query, and every change
 * reruns showStocks against the stored stocks.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package de.torvinia.pba.ui.depot.search.stocks

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import de.torvinia.pba.MainActivity
import de.torvinia.pba.data.model.instruments.GetAllInstrumentsModel
import de.torvinia.pba.data.model.instruments.TabKeyListValue
import de.torvinia.pba.databinding.FragmentSearchStocksBinding
import de.torvinia.pba.ui.depot.search.InstrumentType
import de.torvinia.pba.ui.depot.search.SearchAdapter
import de.torvinia.pba.ui.depot.search.all.SearchAllViewModel
import de.torvinia.pba.ui.depot.search.instrumentsCacheFresh
import de.torvinia.pba.ui.depot.search.loadAllInstruments
import de.torvinia.pba.ui.depot.search.openInstrument
import de.torvinia.pba.ui.depot.search.toInstrument
import de.torvinia.pba.util.PreferenceHelper.cacheTabListKeyValue
import de.torvinia.pba.util.PreferenceHelper.getCacheTabListKeyValue
import de.torvinia.pba.util.Status
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class SearchStocksFragment : Hilt_SearchStocksFragment() {
    @Inject
    lateinit var prefs: SharedPreferences

    private val viewModel: SearchAllViewModel by viewModels()
    private val adapter = SearchAdapter { openInstrument(it) }
    private var stocks = listOf<GetAllInstrumentsModel>()
    private var indices = listOf<String>()
    /**
     * This stays null until the spinner reports a selection, and while it is null showStocks
     * submits nothing.
     */
    private var index: String? = null
    private var query = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSearchStocksBinding.inflate(inflater, container, false)
        binding.rvSearchStocks.adapter = adapter
        binding.spinnerStocks.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // position indexes indices, which showIndices sets together with the spinner
                // adapter, so both share one order.
                index = indices[position]
                showStocks()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding.etSearchStocks.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves submit to the SearchView's default handling, since filtering
            // already follows each change.
            override fun onQueryTextSubmit(text: String?) = false

            override fun onQueryTextChange(text: String?): Boolean {
                // Null text becomes empty and spaces are trimmed, so "  alp " filters by "alp". A
                // blank box shows every stock of the index.
                query = text.orEmpty().trim()
                showStocks()
                return true
            }
        })
        loadAllInstruments(prefs, viewModel) { all ->
            stocks = all.filter { it.instrumentType == InstrumentType.STOCKS.type }
            showStocks()
        }
        val cachedTabs = prefs.getCacheTabListKeyValue()
        // Cached tabs are reused only when they are non-empty and instrumentsCacheFresh accepts
        // them; otherwise they are fetched again.
        if (cachedTabs.isNotEmpty() && instrumentsCacheFresh(prefs)) {
            showIndices(binding, Gson().fromJson(cachedTabs, Array<TabKeyListValue>::class.java).toList())
        } else {
            viewModel.getTabListValues.observe(viewLifecycleOwner) {
                when (it.status) {
                    Status.SUCCESS -> {
                        // The tabs are stored as JSON so a later view can rebuild them with Gson
                        // in the cached branch without a request.
                        prefs.cacheTabListKeyValue(Gson().toJson(it.data))
                        showIndices(binding, it.data!!)
                    }
                    Status.ERROR -> Toast.makeText(requireContext(), it.message, Toast.LENGTH_LONG).show()
                    Status.UNAUTHORIZED -> (requireActivity() as MainActivity).logOut()
                    else -> {}
                }
            }
            viewModel.getTabListValues(requireContext())
        }
        return binding.root
    }

    private fun showIndices(binding: FragmentSearchStocksBinding, tabs: List<TabKeyListValue>) {
        // Takes the value of the first tab keyed with the stocks type. With no such tab or a null
        // value, the spinner is empty and index stays unset.
        indices = tabs.firstOrNull { it.key == InstrumentType.STOCKS.type }?.value.orEmpty()
        binding.spinnerStocks.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, indices).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
    }

    private fun showStocks() {
        // Example: with index "A" and query "alp", a stock with "A" among its indices and named
        // "Alpha AG" matches, since case is ignored. A match on name, ISIN or WKN is enough, and
        // null fields are skipped.
        val selected = index ?: return
        adapter.submitList(stocks.filter { stock ->
            stock.indices.orEmpty().contains(selected) && (query.isEmpty() ||
                listOfNotNull(stock.name, stock.isin, stock.wkn).any { it.contains(query, true) })
        }.map { it.toInstrument() })
    }
}
