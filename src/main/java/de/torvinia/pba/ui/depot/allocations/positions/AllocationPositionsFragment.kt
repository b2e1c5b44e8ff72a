/*
 * Breaks the chosen depot's value down by instrument type plus cash, shown as legend rows with
 * percentages, or shows an empty state with a link to search. The depot comes from the
 * activity-scoped DepotSharedViewModel, and loading goes through this page's own
 * AllocationsViewModel. handleDepotResource hands a successful result to showAllocation. Loads
 * start from onResume, pull to refresh and a depot change while the page is resumed.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package de.torvinia.pba.ui.depot.allocations.positions

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import de.torvinia.pba.MobileNavigationDirections
import de.torvinia.pba.R
import de.torvinia.pba.data.model.portfolio.PortfolioWithItems
import de.torvinia.pba.databinding.FragmentAllocationPositionsBinding
import de.torvinia.pba.databinding.ItemLegendBinding
import de.torvinia.pba.ui.depot.DepotSharedViewModel
import de.torvinia.pba.ui.depot.allocations.AllocationsViewModel
import de.torvinia.pba.ui.depot.handleDepotResource
import de.torvinia.pba.ui.depot.showNote
import de.torvinia.pba.ui.depot.tradingNote
import de.torvinia.pba.util.Functions
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class AllocationPositionsFragment : Hilt_AllocationPositionsFragment() {
    @Inject
    lateinit var prefs: SharedPreferences

    private var _binding: FragmentAllocationPositionsBinding? = null
    private val binding get() = _binding!!
    private val viewModel: AllocationsViewModel by viewModels()
    private val sharedViewModel: DepotSharedViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAllocationPositionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.swipeRefreshAllocation.setOnRefreshListener { load() }
        binding.btnNoPositionsSearch.setOnClickListener {
            findNavController().navigate(MobileNavigationDirections.actionGlobalSearchMainFragment())
        }
        // Reacts to a depot change only while resumed; onResume covers the first value and any
        // page the pager keeps off screen.
        sharedViewModel.portfolio.observe(viewLifecycleOwner) { if (isResumed) load() }
        viewModel.portfolioWithItems.observe(viewLifecycleOwner) {
            handleDepotResource(it, binding.swipeRefreshAllocation, viewModel::acknowledgePortfolioWithItems, ::showAllocation)
        }
    }

    override fun onResume() {
        super.onResume()
        binding.tvTradingFinished.showNote(tradingNote(requireContext(), prefs))
        load()
    }

    private fun load() {
        val depot = sharedViewModel.portfolio.value ?: return
        viewModel.getPortfolioWithItems(depot.id.toLong(), requireContext())
    }

    /** One legend row per instrument type held and one for cash, each with its share of the depot value. */
    private fun showAllocation(data: PortfolioWithItems) {
        val context = requireContext()
        val items = data.items.orEmpty()
        val total = data.portfolio.value
        binding.layoutNoAllocation.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        // Old rows are removed first, even when the early return below leaves the list empty.
        binding.llAllocation.removeAllViews()
        // With a total of zero or less every share would divide by it, so no rows are drawn.
        if (items.isEmpty() || total <= 0) return
        // Groups in order of first appearance; each type's label is the string resource named
        // "allocation_" plus the type.
        val byType = items.groupBy { it.instrument.instrumentType }
            .map { (type, held) -> Functions.getStringResourceByName("allocation_$type", context) to held.sumOf { it.value } }
        // Cash is always the last row. With a total of 1000, one type worth 600 and cash of 400,
        // the rows read 60 and 40 percent.
        for ((name, value) in byType + (getString(R.string.allocation_cash) to data.portfolio.cash)) {
            // Inflated straight into llAllocation, so the rows appear in loop order.
            val row = ItemLegendBinding.inflate(layoutInflater, binding.llAllocation, true)
            row.tvNameAllocation.text = name
            row.tvPercent.text = Functions.formatPercent(context, value / total * 100, prefs, false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
