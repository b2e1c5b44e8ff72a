/*
 * Lists each position of the chosen depot with its share of the depot value, or an empty state
 * with a link to search. The depot comes from the activity-scoped DepotSharedViewModel. Loading
 * goes through this page's own AllocationsViewModel, and handleDepotResource passes the result on
 * to fill the list. Loads start from onResume, from pull to refresh and from a change of depot
 * while the page is resumed.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package de.torvinia.pba.ui.depot.allocations.performance

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import de.torvinia.pba.MobileNavigationDirections
import de.torvinia.pba.R
import de.torvinia.pba.data.model.item.Item
import de.torvinia.pba.databinding.FragmentPerformanceBinding
import de.torvinia.pba.databinding.ItemPerformanceBinding
import de.torvinia.pba.ui.depot.DepotSharedViewModel
import de.torvinia.pba.ui.depot.allocations.AllocationsViewModel
import de.torvinia.pba.ui.depot.handleDepotResource
import de.torvinia.pba.ui.depot.showNote
import de.torvinia.pba.ui.depot.tradingNote
import de.torvinia.pba.util.Functions
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class PerformanceFragment : Hilt_PerformanceFragment() {
    @Inject
    lateinit var prefs: SharedPreferences

    private var _binding: FragmentPerformanceBinding? = null
    private val binding get() = _binding!!
    private val viewModel: AllocationsViewModel by viewModels()
    private val sharedViewModel: DepotSharedViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPerformanceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.swipeRefreshPerformance.setOnRefreshListener { load() }
        binding.btnNoPositionsSearch.setOnClickListener {
            findNavController().navigate(MobileNavigationDirections.actionGlobalSearchMainFragment())
        }
        // Only while resumed: the first value arrives at start, before onResume, which loads
        // anyway, and a page the pager keeps off screen loads when it resumes instead.
        sharedViewModel.portfolio.observe(viewLifecycleOwner) { if (isResumed) load() }
        viewModel.portfolioWithItems.observe(viewLifecycleOwner) { res ->
            handleDepotResource(res, binding.swipeRefreshPerformance, viewModel::acknowledgePortfolioWithItems) {
                val items = it.items.orEmpty()
                // The empty state shows only when the depot holds no items.
                binding.layoutNoPerformance.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
                // A new adapter for each result, carrying the depot value that every share divides
                // by.
                binding.rvPerformance.adapter = PerformanceAdapter(items, it.portfolio.value, prefs)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Recomputed on every resume because the note depends on the time of day.
        binding.tvTradingFinished.showNote(tradingNote(requireContext(), prefs))
        load()
    }

    private fun load() {
        // Nothing is loaded while no depot is chosen.
        val depot = sharedViewModel.portfolio.value ?: return
        viewModel.getPortfolioWithItems(depot.id.toLong(), requireContext())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

/** Each position's value, performance and share of the depot value. */
private class PerformanceAdapter(val items: List<Item>, val depotValue: Double, val prefs: SharedPreferences) :
    RecyclerView.Adapter<PerformanceAdapter.ViewHolder>() {
    class ViewHolder(val binding: ItemPerformanceBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemPerformanceBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = with(holder.binding) {
        val item = items[position]
        this.item = item
        /**
         * Share in percent: a position worth 250 in a depot worth 1000 gives 25.0, and a depot
         * value of 0 or less gives 0 instead of dividing by it.
         */
        val share = if (depotValue > 0) item.value / depotValue * 100 else 0.0
        tvShare.text = root.context.getString(R.string.position_share, Functions.formatPercent(root.context, share, prefs, false))
        /**
         * Applies the binding now so a recycled row does not briefly show the previous item.
         */
        executePendingBindings()
    }

    override fun getItemCount() = items.size
}
