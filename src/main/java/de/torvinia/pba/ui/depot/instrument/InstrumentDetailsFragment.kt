/*
 * Shows one instrument and keeps its current copy in InstrumentsSharedViewModel, which every view
 * update reads. InstrumentDetailsViewModel's answers arrive through observe: the info answer
 * replaces the shared instrument, and the watchlist answers flip onWatchlist on it. Either change
 * re-renders the name and the watchlist button. The answers are observed from onCreate, while the
 * view and its buttons are wired in onViewCreated.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package de.torvinia.pba.ui.depot.instrument

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import de.torvinia.pba.MainActivity
import de.torvinia.pba.R
import de.torvinia.pba.data.model.instruments.Instrument
import de.torvinia.pba.util.Resource
import de.torvinia.pba.util.Status
import de.torvinia.pba.util.ViewExtensions.hide
import de.torvinia.pba.util.ViewExtensions.show

/**
 * An instrument (argument "instrument") with its info page and, when "showTransactions" is set, the
 * player's transactions in it; adds it to or removes it from the watchlist and opens the order form.
 * Selling is offered when it is opened from the depot's positions ("isFromDepotPositions").
 */
@AndroidEntryPoint(Fragment::class)
class InstrumentDetailsFragment : Hilt_InstrumentDetailsFragment(R.layout.fragment_instrument_details) {
    /**
     * Both view models are scoped to this fragment, so they outlive a recreated view.
     */
    private val viewModel: InstrumentDetailsViewModel by viewModels()
    private val sharedViewModel: InstrumentsSharedViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fetched info replaces the copy taken from the argument.
        observe(viewModel.getInstrumentLiveData) { sharedViewModel.setInstrument(it) }
        observe(viewModel.addWatchlistResponse) { setOnWatchlist(it, true) }
        observe(viewModel.removeWatchlistResponse) { setOnWatchlist(it, false) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = requireArguments()
        @Suppress("DEPRECATION")
        val argument = args.getSerializable("instrument") as Instrument?
        if (argument == null) {
            // Without an instrument there is nothing to show, so the screen leaves and none of the
            // wiring below runs.
            findNavController().popBackStack()
            return
        }
        val tvName = view.findViewById<TextView>(R.id.tvInstrumentName)
        val btnWatchlist = view.findViewById<Button>(R.id.btnWatchlist)
        val btnSell = view.findViewById<Button>(R.id.btnSell)
        val tabLayout = view.findViewById<TabLayout>(R.id.tabLayout)
        val pager = view.findViewById<ViewPager2>(R.id.pager)
        val showTransactions = args.getBoolean("showTransactions")
        // Only the first view takes the argument; a recreated view keeps the shared copy, along
        // with any watchlist change.
        if (sharedViewModel.instrument.value == null) sharedViewModel.setInstrument(argument)

        view.findViewById<Button>(R.id.btnBuy).setOnClickListener { openOrderForm("BUY") }
        btnSell.setOnClickListener { openOrderForm("SELL") }
        // Sell is shown only for depot positions; otherwise its visibility stays as the layout
        // sets it.
        if (args.getBoolean("isFromDepotPositions")) btnSell.show()
        pager.adapter = object : FragmentStateAdapter(this) {
            // A single page, the info page, unless transactions are shown, in which case position
            // 1 is the transactions page.
            override fun getItemCount() = if (showTransactions) 2 else 1
            override fun createFragment(position: Int): Fragment =
                if (position == 1) InstrumentTransactionsFragment() else InstrumentInfoFragment()
        }
        // Tabs only make sense with two pages, so they are hidden otherwise.
        if (showTransactions) {
            TabLayoutMediator(tabLayout, pager) { tab, position ->
                tab.text = getString(if (position == 1) R.string.instrument_tab_transactions else R.string.instrument_tab_info)
            }.attach()
        } else tabLayout.hide()

        sharedViewModel.instrument.observe(viewLifecycleOwner) {
            tvName.text = it.name
            btnWatchlist.text = getString(if (it.onWatchlist) R.string.instrument_remove_watchlist else R.string.instrument_add_watchlist)
            // Re-enabled on every new value, which is what ends the disabled state after a
            // watchlist request.
            btnWatchlist.isEnabled = true
        }
        btnWatchlist.setOnClickListener {
            val instrument = sharedViewModel.instrument.value!!
            // Stays disabled until an answer arrives, so a second tap cannot send another request
            // meanwhile.
            btnWatchlist.isEnabled = false
            if (instrument.onWatchlist) viewModel.removeFromWatchlist(instrument.isin!!, requireContext())
            else viewModel.addToWatchlist(instrument.isin!!, requireContext())
        }
        // The info is fetched by ISIN again each time the view is created.
        viewModel.getInstrumentInfo(argument.isin!!, requireContext())
    }

    /** Observed by the fragment, not its view, so a recreated view does not see an old answer again. */
    private fun <T> observe(liveData: LiveData<Resource<T>>, onSuccess: (T) -> Unit) {
        liveData.observe(this) {
            when (it.status) {
                // SUCCESS carries data; LOADING and NONE change nothing.
                Status.SUCCESS -> onSuccess(it.data!!)
                Status.ERROR -> {
                    // Showing the unchanged instrument again enables the watchlist button.
                    sharedViewModel.instrument.value?.let(sharedViewModel::setInstrument)
                    Toast.makeText(requireContext(), it.message, Toast.LENGTH_LONG).show()
                }
                Status.UNAUTHORIZED -> (requireActivity() as MainActivity).logOut()
                else -> {}
            }
        }
    }

    private fun setOnWatchlist(isin: String, onWatchlist: Boolean) {
        // An answer applies only to the instrument still shown; an answer for another ISIN is
        // dropped.
        sharedViewModel.instrument.value?.takeIf { it.isin == isin }?.let {
            sharedViewModel.setInstrument(it.copy(onWatchlist = onWatchlist))
        }
    }

    private fun openOrderForm(orderType: String) {
        // Passes the shared copy, so the order form gets the latest info, with BUY or SELL as
        // orderType.
        findNavController().navigate(
            R.id.orderFormFragment,
            bundleOf("instrument" to sharedViewModel.instrument.value, "orderType" to orderType)
        )
    }
}
