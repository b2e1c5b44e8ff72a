/*
 * Shows the codes, exchange and quotes of the instrument held by InstrumentsSharedViewModel, taken
 * from the parent fragment's view-model store so that sibling pages share one instance. Each time
 * the instrument LiveData emits, the observer refills every TextView through a format string. Null
 * values show as "-", prices use the instrument's price unit and currency, and the
 * accrued-interest row appears only when that value exists.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package de.torvinia.pba.ui.depot.instrument

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.torvinia.pba.R
import de.torvinia.pba.util.Functions
import de.torvinia.pba.util.ViewExtensions.hide
import de.torvinia.pba.util.ViewExtensions.show
import javax.inject.Inject

/** The instrument's data and quotes. */
@AndroidEntryPoint(Fragment::class)
class InstrumentInfoFragment : Hilt_InstrumentInfoFragment(R.layout.fragment_instrument_info) {
    @Inject
    lateinit var prefs: SharedPreferences

    /**
     * The owner is the parent fragment, so this page must be hosted as a child fragment;
     * requireParentFragment throws otherwise.
     */
    private val sharedViewModel: InstrumentsSharedViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { defaultViewModelProviderFactory }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Replaces each null argument with "-" before formatting, so a missing WKN renders
        // instrument_wkn with "-".
        fun text(id: Int, format: Int, vararg values: String?) {
            view.findViewById<TextView>(id).text = getString(format, *values.map { it ?: "-" }.toTypedArray())
        }
        sharedViewModel.instrument.observe(viewLifecycleOwner) { instrument ->
            fun price(value: Double?) = Functions.formatPriceByUnit(requireContext(), value, instrument.priceUnit, instrument.isoCurrency)
            text(R.id.tvIsin, R.string.instrument_isin, instrument.isin)
            text(R.id.tvWkn, R.string.instrument_wkn, instrument.wkn)
            text(R.id.tvExchange, R.string.instrument_exchange,
                instrument.exchanges?.find { it.id == instrument.exchange }?.name ?: instrument.exchange)
            text(R.id.tvPrice, R.string.instrument_price, price(instrument.price))
            text(R.id.tvChange, R.string.instrument_change,
                Functions.formatFloatCurrency(requireContext(), instrument.change?.toFloat(), prefs),
                instrument.changePercent?.let { Functions.formatPercent(requireContext(), it, prefs, true) })
            text(R.id.tvBid, R.string.instrument_bid, price(instrument.bid))
            text(R.id.tvAsk, R.string.instrument_ask, price(instrument.ask))
            text(R.id.tvQuoteDate, R.string.instrument_quote_date, Functions.getFormattedDate(instrument.quoteDate, true))
            val tvAccrued = view.findViewById<TextView>(R.id.tvAccruedInterest)
            // The observer runs again for each new instrument, so a row shown for an earlier
            // instrument is hidden when the next one has no accrued interest.
            if (instrument.accruedInterest == null) tvAccrued.hide() else {
                text(R.id.tvAccruedInterest, R.string.instrument_accrued_interest,
                    Functions.formatFloatCurrency(requireContext(), instrument.accruedInterest.toFloat(), prefs))
                tvAccrued.show()
            }
        }
    }
}
