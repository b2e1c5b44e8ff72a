/*
 * Shows the chosen depot's value, performance, positions and intraday chart, plus exchange trading
 * hours and a holiday note. load sends four requests for the depot held in the activity-wide
 * DepotSharedViewModel. One observer per result renders it through handleDepotResource, passing
 * the shared swipe layout. Trading hours and the holiday flag are also written to prefs, and both
 * results recompute the trading-finished note. PositionsAdapter lists Item rows and opens
 * instrument info on tap.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package de.torvinia.pba.ui.depot.positions

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import de.torvinia.pba.MobileNavigationDirections
import de.torvinia.pba.R
import de.torvinia.pba.data.model.item.Item
import de.torvinia.pba.data.model.portfolio.PortfolioWithItems
import de.torvinia.pba.databinding.FragmentPositionsBinding
import de.torvinia.pba.databinding.ItemPositionBinding
import de.torvinia.pba.ui.depot.DepotSharedViewModel
import de.torvinia.pba.ui.depot.handleDepotResource
import de.torvinia.pba.ui.depot.showNote
import de.torvinia.pba.ui.depot.tradingNote
import de.torvinia.pba.util.Functions
import de.torvinia.pba.util.PreferenceHelper.cacheTradingHours
import de.torvinia.pba.util.PreferenceHelper.setIsPublicHoliday
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class PositionsFragment : Hilt_PositionsFragment() {
    @Inject
    lateinit var prefs: SharedPreferences

    private var _binding: FragmentPositionsBinding? = null
    private val binding get() = _binding!!
    private val viewModel: PositionsViewModel by viewModels()
    private val sharedViewModel: DepotSharedViewModel by activityViewModels()
    /**
     * Tapping a position opens its instrument info, marked as coming from the depot positions and
     * with transactions shown.
     */
    private val adapter = PositionsAdapter { item ->
        findNavController().navigate(
            MobileNavigationDirections.actionGlobalInstrumentsInfoFragment(item.instrument, isFromDepotPositions = true, showTransactions = true)
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPositionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            rvPositions.adapter = adapter
            // Keeps the RecyclerView out of nested scrolling with its parent.
            rvPositions.isNestedScrollingEnabled = false
            val search = View.OnClickListener { findNavController().navigate(MobileNavigationDirections.actionGlobalSearchMainFragment()) }
            // The three search buttons (with chart, without chart and without positions) all open
            // the same search screen.
            listOf(btnSearch, btnSearchNoChartBox, btnNoPositionsSearch).forEach { it.setOnClickListener(search) }
            swipeRefreshPositions.setOnRefreshListener { load() }
        }
        // LiveData delivers the current depot when the view starts, before onResume; the isResumed
        // check leaves that first load to onResume and reloads only on later depot changes.
        sharedViewModel.portfolio.observe(viewLifecycleOwner) { if (isResumed) load() }
        val swipe = binding.swipeRefreshPositions
        viewModel.portfolioWithItems.observe(viewLifecycleOwner) {
            handleDepotResource(it, swipe, viewModel::acknowledgePortfolioWithItems, ::showPortfolio)
        }
        viewModel.intradayValues.observe(viewLifecycleOwner) {
            handleDepotResource(it, swipe, viewModel::acknowledgeIntradayValues, ::showChart)
        }
        viewModel.tradingHours.observe(viewLifecycleOwner) {
            handleDepotResource(it, swipe, viewModel::acknowledgeTradingHours) { hours ->
                prefs.cacheTradingHours(Gson().toJson(hours))
                binding.tvTradingHours.text = getString(R.string.positions_trading_hours,
                    hours.map { h -> "${h.exchange} ${h.openTime}–${h.closeTime}" }.distinct().joinToString(", "))
                // tradingNote receives prefs, so it runs after the cache write here and again
                // after the holiday flag is stored, whichever result arrives last.
                binding.tvTradingFinished.showNote(tradingNote(requireContext(), prefs))
            }
        }
        viewModel.publicHolidays.observe(viewLifecycleOwner) {
            handleDepotResource(it, swipe, viewModel::acknowledgePublicHolidays) { holidays ->
                prefs.setIsPublicHoliday(holidays.publicHoliday)
                // A null holiday name shows as empty text, and without a holiday showNote receives
                // null.
                binding.tvHolidays.showNote(if (holidays.publicHoliday) getString(R.string.positions_holiday, holidays.name.orEmpty()) else null)
                binding.tvTradingFinished.showNote(tradingNote(requireContext(), prefs))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        load()
    }

    private fun load() {
        val depot = sharedViewModel.portfolio.value ?: return
        // The portfolio and intraday requests take the depot id as a Long; the trading hours and
        // holiday requests take no depot.
        viewModel.getPortfolioWithItems(depot.id.toLong(), requireContext())
        viewModel.getIntradayValues(depot.id.toLong(), requireContext())
        viewModel.getTradingHours(requireContext())
        viewModel.getPublicHolidays(requireContext())
    }

    private fun showPortfolio(data: PortfolioWithItems) = with(binding) {
        val context = requireContext()
        val portfolio = data.portfolio
        // Every amount uses the portfolio's currency, or an empty currency code when that is null.
        fun money(value: Double) = Functions.formatValueAndIsoCurrency(prefs, context, value, portfolio.isoCurrency ?: "")
        val items = data.items.orEmpty()
        // An empty or null item list swaps the positions block for the no-positions placeholder.
        layoutPositions.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
        layoutNoPositions.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        tvValue.text = money(portfolio.value)
        // A plus sign is added only for positive performance, so zero gets none.
        tvPerformanceAbs.text = getString(R.string.positions_performance, (if (portfolio.performanceAbsTotal > 0) "+" else "") + money(portfolio.performanceAbsTotal))
        tvPerformanceRel.text = Functions.formatPercent(context, portfolio.performanceRelTotal, prefs, true)
        tvPositionSumValue.text = money(portfolio.positionsValue)
        tvAvailableCreditValue.text = money(portfolio.availableCredit)
        adapter.submitList(items)
    }

    private fun showChart(values: List<List<Number>>) = with(binding) {
        layoutChart.visibility = if (values.isEmpty()) View.GONE else View.VISIBLE
        layoutNoChart.visibility = if (values.isEmpty()) View.VISIBLE else View.GONE
        // Each sample's first number is offset from the first sample's and divided by 60000, so an
        // offset of 1 800 000 plots at x = 30; the second number is the y value. An empty list
        // yields an empty data set and shows the no-chart layout.
        val start = values.firstOrNull()?.get(0)?.toLong() ?: 0L
        val set = LineDataSet(values.map { Entry((it[0].toLong() - start) / 60000f, it[1].toFloat()) }, getString(R.string.positions_day_chart))
        set.color = ContextCompat.getColor(requireContext(), R.color.primary)
        chartDepot.data = LineData(set)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        fun newInstance() = PositionsFragment()
    }
}

class PositionsAdapter(private val onClick: (Item) -> Unit) : ListAdapter<Item, PositionsAdapter.ViewHolder>(DiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemPositionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            this.item = item
            clickListener = View.OnClickListener { onClick(item) }
            // The sustainability icon is set at the end of the name, or removed with 0, so a
            // recycled holder that showed it for another item loses it.
            tvInstrumentName.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (item.instrument.sustainability) R.drawable.sustainability_icon else 0, 0)
            // Applies the item and the listener now instead of at the next frame, so the row is
            // laid out with its content.
            executePendingBindings()
        }
    }

    class ViewHolder(val binding: ItemPositionBinding) : RecyclerView.ViewHolder(binding.root)

    private class DiffCallback : DiffUtil.ItemCallback<Item>() {
        /**
         * Rows are matched by ISIN, so a changed position updates in place, and items that compare
         * equal are not rebound.
         */
        override fun areItemsTheSame(oldItem: Item, newItem: Item) = oldItem.instrument.isin == newItem.instrument.isin
        override fun areContentsTheSame(oldItem: Item, newItem: Item) = oldItem == newItem
    }
}
