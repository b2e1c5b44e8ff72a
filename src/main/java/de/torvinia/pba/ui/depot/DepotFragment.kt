/*
 * Hosts the depot screen: a four-tab pager, a depot picker, the chosen depot's balance and helpers
 * the depot pages share. The chosen depot lives in the activity-scoped DepotSharedViewModel, so
 * every page sees the same one. A change of depot makes this fragment reload that depot with its
 * items through its own DepotViewModel, and handleDepotResource turns the result into the balance.
 * tradingNote and showNote let pages say why orders would wait.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package de.torvinia.pba.ui.depot

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import de.torvinia.pba.MainActivity
import de.torvinia.pba.R
import de.torvinia.pba.data.model.orders.TradingHours
import de.torvinia.pba.databinding.FragmentDepotBinding
import de.torvinia.pba.ui.login.CloseDialogListener
import de.torvinia.pba.util.AppHolder
import de.torvinia.pba.util.DialogHelper
import de.torvinia.pba.util.Functions
import de.torvinia.pba.util.PreferenceHelper.getIsPublicHoliday
import de.torvinia.pba.util.PreferenceHelper.getIsWeekend
import de.torvinia.pba.util.PreferenceHelper.getTradingHours
import de.torvinia.pba.util.Resource
import de.torvinia.pba.util.Status
import java.time.LocalTime
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class DepotFragment : Hilt_DepotFragment() {
    @Inject
    lateinit var prefs: SharedPreferences

    private var _binding: FragmentDepotBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!
    private val viewModel: DepotViewModel by viewModels()
    private val sharedViewModel: DepotSharedViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDepotBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val depots = AppHolder.portfolios.orEmpty()
        // Keeps the shared choice valid: when no depot in AppHolder.portfolios has the chosen id,
        // the first depot is chosen, or null when the list is empty.
        if (depots.none { it.id == sharedViewModel.portfolio.value?.id }) sharedViewModel.setPortfolio(depots.firstOrNull())
        with(binding) {
            pager.adapter = DepotViewPagerAdapter(this@DepotFragment)
            // Indexed by page position in the mediator below, so there must be one title per page.
            val titles = listOf(R.string.depot_tab_positions, R.string.depot_tab_orders, R.string.depot_tab_allocations, R.string.depot_tab_watchlist)
            TabLayoutMediator(tabLayout, pager) { tab, position -> tab.setText(titles[position]) }.attach()
            btnSelectDepot.setOnClickListener {
                // -1 when the chosen depot is not in the list; the index the dialog returns maps
                // straight back into depots.
                val chosen = depots.indexOfFirst { it.id == sharedViewModel.portfolio.value?.id }
                DialogHelper.createChooseItemDialog(requireContext(), getString(R.string.depot_choose_depot),
                    depots.map { it.depotName ?: it.id.toString() }, chosen) { sharedViewModel.setPortfolio(depots[it]) }.show()
            }
            // Refresh hands the current depot back to the shared view model instead of loading
            // here, so reloading starts from the portfolio observers.
            swipeRefreshSDepot.setOnRefreshListener { sharedViewModel.setPortfolio(sharedViewModel.portfolio.value) }
        }
        sharedViewModel.portfolio.observe(viewLifecycleOwner) { depot ->
            depot ?: return@observe
            binding.btnSelectDepot.text = depot.depotName
            viewModel.getPortfolioWithItems(depot.id.toLong(), requireContext(), false)
        }
        viewModel.getPortfolioWithItems.observe(viewLifecycleOwner) { res ->
            handleDepotResource(res, binding.swipeRefreshSDepot, viewModel::acknowledgeGetPortfolioWithItems) {
                binding.tvCurrentBalance.text =
                    Functions.formatValueAndIsoCurrency(prefs, requireContext(), it.portfolio.value, it.portfolio.isoCurrency ?: "")
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding because the fragment outlives its view.
        _binding = null
    }
}

/**
 * The result handling the depot pages share: loading shows the refresh wheel, success is handed on,
 * an error shows the error dialog and unauthorized logs the player out. Every outcome is acknowledged.
 */
internal fun <T> Fragment.handleDepotResource(
    res: Resource<T>, swipe: SwipeRefreshLayout?, acknowledge: () -> Unit, onSuccess: (T) -> Unit
) {
    // NONE is the state an acknowledge leaves behind, so the reset itself is ignored.
    if (res.status == Status.NONE) return
    // The wheel turns only while loading and stops for every final outcome.
    swipe?.isRefreshing = res.status == Status.LOADING
    if (res.status == Status.LOADING) return
    // Acknowledged before handling, so an observer attached later, for example to a recreated
    // view, sees NONE instead of this result again.
    acknowledge()
    when (res.status) {
        // A success without data does nothing.
        Status.SUCCESS -> res.data?.let(onSuccess)
        Status.UNAUTHORIZED -> (requireActivity() as MainActivity).logOut()
        else -> DialogHelper.createBasicAlertDialog(requireContext(), R.drawable.ic_error, getString(R.string.modal_app_ooops),
            res.message ?: getString(R.string.default_error_message), object : CloseDialogListener {
                // Closing the dialog needs no further action.
                override fun onCloseDialog() {}
            })?.show()
    }
}

/** Why orders placed now wait: the weekend, a public holiday or the end of today's trading; null while trading. */
internal fun tradingNote(context: Context, prefs: SharedPreferences): String? {
    // The stored trading hours are JSON for an array of TradingHours; missing or unreadable text
    // gives an empty list and so no finished note.
    val hours = runCatching { Gson().fromJson(prefs.getTradingHours(), Array<TradingHours>::class.java).toList() }.getOrNull().orEmpty()
    // The latest close time as text; null when no entry has one.
    val lastClose = hours.mapNotNull { it.closeTime }.maxOrNull()
    // The weekend note wins over the holiday note, which wins over the finished note.
    return when {
        prefs.getIsWeekend() -> context.getString(R.string.depot_trading_weekend)
        prefs.getIsPublicHoliday() -> context.getString(R.string.depot_trading_holiday)
        // Compared as text: with a close time of "17:30", now at 17:31:05 gives "17:31:05…", which
        // sorts after it, so the finished note shows.
        lastClose != null && LocalTime.now().toString() > lastClose -> context.getString(R.string.depot_trading_finished)
        else -> null
    }
}

internal fun TextView.showNote(note: String?) {
    text = note
    // Null hides the view and any text shows it, so callers pass tradingNote's result unchanged.
    visibility = if (note == null) View.GONE else View.VISIBLE
}
