/*
 * Builds a buy or sell order form for one instrument passed in the arguments, and estimates the
 * order's cost as the user types. onViewCreated wires the controls and requests instrument info.
 * Its observer fills the exchange spinner, and choosing an exchange requests quotes and order
 * info. loadOrderInfo takes the fee from a one-day prefs cache or requests it. Any change of
 * quantity, price, quote, fee, side or subtype ends in updateAmount. The steps share their state
 * through the fields instrument, orderType, subType, exchange, quote, orderInfo and fee.
 */
@file:Suppress("EXPOSED_SUPER_CLASS", "DEPRECATION")

package de.torvinia.pba.ui.depot.orders.form

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import de.torvinia.pba.R
import de.torvinia.pba.data.model.instruments.Instrument
import de.torvinia.pba.data.model.instruments.InstrumentExchange
import de.torvinia.pba.data.model.orders.OrderFee
import de.torvinia.pba.data.model.orders.OrderInfo
import de.torvinia.pba.data.model.orders.PlaceOrder
import de.torvinia.pba.data.model.orders.TradingHours
import de.torvinia.pba.databinding.FragmentOrderFormBinding
import de.torvinia.pba.ui.depot.DepotSharedViewModel
import de.torvinia.pba.ui.login.CloseDialogListener
import de.torvinia.pba.util.AppHolder
import de.torvinia.pba.util.DialogHelper
import de.torvinia.pba.util.Functions
import de.torvinia.pba.util.PreferenceHelper.cacheModelFee
import de.torvinia.pba.util.PreferenceHelper.getCachedModelFee
import de.torvinia.pba.util.PreferenceHelper.getIsPublicHoliday
import de.torvinia.pba.util.PreferenceHelper.getIsWeekend
import de.torvinia.pba.util.PreferenceHelper.getLastCachedModelFeeTime
import de.torvinia.pba.util.PreferenceHelper.getTradingHours
import de.torvinia.pba.util.PreferenceHelper.setLastCachedModelFeeTime
import de.torvinia.pba.util.Resource
import de.torvinia.pba.util.ViewExtensions.hide
import de.torvinia.pba.util.ViewExtensions.show
import de.torvinia.pba.util.handleResource
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class OrderFormFragment : Hilt_OrderFormFragment() {
    @Inject
    lateinit var prefs: SharedPreferences

    private var _binding: FragmentOrderFormBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws a
     * NullPointerException from the non-null assertion.
     */
    private val binding get() = _binding!!
    private val viewModel: OrderFormViewModel by viewModels()
    private val shared: DepotSharedViewModel by activityViewModels()

    private lateinit var instrument: Instrument
    private lateinit var orderType: String
    private var subType = "MARKET"
    /**
     * The exchange currently chosen; selectExchange compares against its id, and null means none
     * has been chosen yet.
     */
    private var exchange: InstrumentExchange? = null
    private var quote: Instrument? = null
    private var orderInfo: OrderInfo? = null
    private var fee: OrderFee? = null
    /**
     * Falls back from the shared portfolio to the first entry of AppHolder.portfolios, then to 0
     * when neither is available.
     */
    private val portfolioId get() = shared.portfolio.value?.id ?: AppHolder.portfolios?.firstOrNull()?.id ?: 0
    /**
     * The currency from order info wins over the instrument's; EUR is used when both are null.
     */
    private val currency get() = orderInfo?.isoCurrency ?: instrument.isoCurrency ?: "EUR"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentOrderFormBinding.inflate(inflater, container, false).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The instrument argument must be present, while orderType defaults to BUY when it is
        // absent.
        instrument = requireArguments().getSerializable("instrument") as Instrument
        orderType = requireArguments().getString("orderType") ?: "BUY"
        // Cleared so that the first exchange chosen after the view is recreated is not skipped by
        // the id check in selectExchange.
        exchange = null
        binding.tvInstrumentName.text = instrument.name
        // The note shows when either the holiday flag or the weekend flag in prefs is set.
        binding.tvPublicHoliday.visibility = if (prefs.getIsPublicHoliday() || prefs.getIsWeekend()) View.VISIBLE else View.GONE
        binding.btnBack.setOnClickListener { findNavController().navigateUp() }
        binding.layoutBuy.setOnClickListener { setOrderType("BUY") }
        binding.layoutSell.setOnClickListener { setOrderType("SELL") }
        binding.btnOrderType.setOnClickListener { chooseSubType() }
        binding.btnPlaceOrder.setOnClickListener { placeOrder() }
        binding.etQuantity.doAfterTextChanged { updateAmount() }
        binding.etOrderTypeValue.doAfterTextChanged { updateAmount() }
        binding.spinnerExchanges.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Reads the position from instrument.exchanges, the same list the instrument observer
            // gave the spinner, so positions line up; the id check in selectExchange absorbs
            // repeated selection of the current exchange.
            override fun onItemSelected(parent: AdapterView<*>?, v: View?, position: Int, id: Long) =
                selectExchange(instrument.exchanges!![position])

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        observeViewModel()
        // These run before any order info arrives, so only colours, labels and field visibility
        // change; the capital line waits for orderInfo.
        showSubType()
        showOrderType()
        viewModel.getInstrumentInfo(instrument.isin!!, requireContext())
    }

    private fun observeViewModel() {
        // Replaces the argument instrument with the fetched one. With no exchanges, order info is
        // loaded without an exchange id. Otherwise the first exchange is chosen, which loads the
        // order info in turn.
        observe(viewModel.getInstrumentLiveData, viewModel::acknowledgeGetInstrumentInfo) {
            instrument = it
            binding.tvInstrumentName.text = it.name
            val exchanges = it.exchanges.orEmpty()
            binding.spinnerExchanges.setItems(exchanges.map { e -> e.name ?: e.id.orEmpty() })
            if (exchanges.isNotEmpty()) selectExchange(exchanges[0]) else loadOrderInfo()
        }
        observe(viewModel.getInstrumentWithQuotesLiveData, viewModel::acknowledgeGetInstrumentWithQuotes) {
            quote = it
            // Bid and ask are formatted with the quote's price unit, falling back to the
            // instrument's.
            binding.tvBidValue.text = price(it.bid)
            binding.tvAskValue.text = price(it.ask)
            updateAmount()
        }
        observe(viewModel.getOrderInfoLiveData, viewModel::acknowledgeGetOrderInfo) {
            orderInfo = it
            // Keeps the chosen subtype while it is still offered; otherwise it takes the first
            // offered one, or MARKET when the list is null or empty.
            if (subType !in it.orderSubTypes.orEmpty()) subType = it.orderSubTypes?.firstOrNull() ?: "MARKET"
            // Fills the spinner in the same order in which placeOrder reads the dates back by
            // selected position.
            binding.spinnerGultigkeit.setItems(it.validityDates.orEmpty().map { d -> Functions.getFormattedDate(d, false) })
            binding.layoutAccruedInterest.visibility = if (it.accruedInterest != null) View.VISIBLE else View.GONE
            // Percentage-priced instruments take a nominal amount in currency, and all others a
            // number of pieces.
            binding.tvCurency.text = if (it.priceUnit == "PERCENTAGE") currency else getString(R.string.order_pieces)
            showOrderType()
            showSubType()
        }
        observe(viewModel.getOrderFeeLiveData, viewModel::acknowledgeOrderFee) {
            // Adds the fetched fee to the cache under ISIN/side and writes the whole map back as
            // JSON. An expired cache comes back from cachedFees as an empty map, so a size of one
            // marks a fresh cache and restarts its one-day clock.
            val cache = cachedFees().apply { put(feeKey(), it) }
            prefs.cacheModelFee(Gson().toJson(cache))
            if (cache.size == 1) prefs.setLastCachedModelFeeTime(System.currentTimeMillis())
            fee = it
            updateAmount()
        }
        observe(viewModel.placeOrderLiveData, viewModel::acknowledgePlaceOrder) {
            // Shows the first message's summary, or empty text when there is none, and leaves the
            // form once the dialog is closed.
            showMessage(R.drawable.ic_logo_red, getString(R.string.order_title), it.messages.firstOrNull()?.summary) {
                findNavController().navigateUp()
            }
        }
    }

    /**
     * Registers an observer tied to the view lifecycle that passes each Resource and its
     * acknowledge callback to handleResource; onSuccess receives the value asserted non-null, so a
     * null payload throws.
     */
    private fun <T> observe(data: LiveData<Resource<T>>, acknowledge: () -> Unit, onSuccess: (T) -> Unit) {
        data.observe(viewLifecycleOwner) { handleResource(it, acknowledge) { value -> onSuccess(value!!) } }
    }

    private fun selectExchange(selected: InstrumentExchange) {
        // Choosing the current exchange again would repeat the quote and order info requests, so
        // the method returns early.
        if (selected.id == exchange?.id) return
        exchange = selected
        // Quotes are requested only for exchanges that have an external id; otherwise bid and ask
        // keep their previous text.
        selected.idExternal?.let { viewModel.getInstrumentInfoWithQuotes(instrument.isin!!, it, requireContext()) }
        // Reads trading hours from a JSON array in prefs, or an empty array when nothing is
        // stored, and matches on exchange id and instrument type; with no match the text is set to
        // null and cleared.
        val hours = Gson().fromJson(prefs.getTradingHours().ifEmpty { "[]" }, Array<TradingHours>::class.java)
            .find { it.exchange == selected.id && it.instrumentType == instrument.instrumentType }
        binding.tvTradingHours.text = hours?.let { getString(R.string.order_trading_hours, selected.name, it.openTime, it.closeTime) }
        loadOrderInfo()
    }

    private fun setOrderType(type: String) {
        // Tapping the current side does nothing, while a change recolours the buttons and reloads
        // order info and fee for the new side.
        if (type == orderType) return
        orderType = type
        showOrderType()
        loadOrderInfo()
    }

    private fun loadOrderInfo() {
        // Order info is always requested again, but the fee is requested only when the cache has
        // no entry for this ISIN and side.
        viewModel.getOrderInfo(instrument.isin!!, exchange?.id, orderType, requireContext(), portfolioId)
        fee = cachedFees()[feeKey()]
        if (fee == null) viewModel.getOrderFee(instrument.isin!!, orderType, requireContext())
    }

    /**
     * Keys the fee cache by ISIN and side, so the buy and sell fees of one instrument are cached
     * apart.
     */
    private fun feeKey() = "${instrument.isin}/$orderType"

    private fun cachedFees(): MutableMap<String, OrderFee> {
        val json = prefs.getCachedModelFee()
        // Drops the whole cache when nothing is stored or when more than 24 hours have passed
        // since the time stored for it.
        if (json.isEmpty() || System.currentTimeMillis() - prefs.getLastCachedModelFeeTime() > TimeUnit.DAYS.toMillis(1)) return mutableMapOf()
        // Gson needs the TypeToken to rebuild the generic map with OrderFee values.
        return Gson().fromJson(json, object : TypeToken<MutableMap<String, OrderFee>>() {}.type)
    }

    private fun showOrderType() {
        val buy = orderType == "BUY"
        // Colour 0 is transparent, so only the active side is highlighted: green for buy, red for
        // sell.
        binding.layoutBuy.setBackgroundColor(if (buy) ContextCompat.getColor(requireContext(), R.color.button_green) else 0)
        binding.layoutSell.setBackgroundColor(if (buy) 0 else ContextCompat.getColor(requireContext(), R.color.error))
        val info = orderInfo ?: return
        // A buy shows the available credit. A sell shows the depot quantity with four decimals.
        // Missing values show as zero.
        binding.tvInstrumentCapital.text = if (buy) getString(R.string.order_available_credit, money(info.availableCredit ?: 0.0))
        else getString(R.string.order_in_depot, Functions.formatQuantity(prefs, requireContext(), info.quantityInDepot ?: 0.0, 4))
        updateAmount()
    }

    private fun chooseSubType() {
        // Does nothing before order info arrives; the dialog preselects the current subtype, or
        // none when indexOf returns -1.
        val types = orderInfo?.orderSubTypes ?: return
        DialogHelper.createChooseItemDialog(requireContext(), getString(R.string.order_title), types.map(::label), types.indexOf(subType)) {
            subType = types[it]
            showSubType()
        }.show()
    }

    private fun showSubType() {
        binding.btnOrderType.text = label(subType)
        val market = subType == "MARKET"
        // A market order has no limit or stop price and no validity choice, so these four views
        // are hidden.
        listOf(binding.tvOrderTypeValue, binding.etOrderTypeValue, binding.tvGultigKeit, binding.spinnerGultigkeit)
            .forEach { if (market) it.hide() else it.show() }
        // STOP labels the field as a stop price, and every other non-market subtype labels it as a
        // limit price.
        binding.tvOrderTypeValue.setText(if (subType == "STOP") R.string.order_stop_price else R.string.order_limit_price)
        updateAmount()
    }

    private fun updateAmount() {
        // An empty or unparsable quantity counts as 0, which shows dashes for the fee and the
        // total.
        val quantity = binding.etQuantity.number() ?: 0.0
        // A buy is priced at the ask and a sell at the bid, with the live quote taking precedence
        // over the order info's value.
        val market = if (orderType == "BUY") quote?.ask ?: orderInfo?.ask else quote?.bid ?: orderInfo?.bid
        // Non-market orders use the typed price, falling back to the market price while the field
        // is empty, then to 0.
        val price = (if (subType == "MARKET") null else binding.etOrderTypeValue.number()) ?: market ?: 0.0
        // Quantities of percentage-priced instruments are nominal amounts: 1000 at 98.5 gives 1000
        // × 98.5 × 0.01 = 985.
        val amount = quantity * price * if ((orderInfo?.priceUnit ?: instrument.priceUnit) == "PERCENTAGE") 0.01 else 1.0
        // The fee is fixed plus a percentage of the amount, raised to minFee and capped at maxFee
        // when that is set. For amount 500, fixed 5, percentage 0.25, min 9.9 and max 69.9: 5 +
        // 1.25 = 6.25, which rises to 9.9.
        val orderFee = fee?.let { minOf(maxOf(it.fixedFee + amount * it.percentageFee / 100, it.minFee), it.maxFee ?: Double.MAX_VALUE) }
        // Accrued interest is the quantity times a rate in percent: 1000 at 1.2 gives 12.
        val accrued = orderInfo?.accruedInterest?.let { quantity * it / 100 } ?: 0.0
        binding.tvOrderFeeValue.text = if (orderFee == null || quantity <= 0) "-" else money(orderFee)
        binding.tvAccruedInterestValue.text = money(accrued)
        // The fee is added for a buy and subtracted for a sell, so amount 500 with fee 9.9 shows
        // 509.9 to buy and 490.1 to sell; before a fee is known, only the amount and accrued
        // interest count.
        binding.tvEstimatedAmountValue.text = if (quantity <= 0) "-"
        else money(amount + accrued + (orderFee ?: 0.0) * if (orderType == "BUY") 1 else -1)
    }

    private fun placeOrder() {
        // The typed price goes in the limit slot for LIMIT and in the stop slot for STOP. The
        // validity date is sent only for non-market orders, and getOrNull turns an unselected
        // spinner's -1 into null. An empty quantity is sent as 0.
        val value = binding.etOrderTypeValue.number()
        viewModel.placeOrder(
            PlaceOrder(
                portfolioId, instrument.isin!!, exchange?.id, orderType, subType, binding.etQuantity.number() ?: 0.0,
                value.takeIf { subType == "LIMIT" }, value.takeIf { subType == "STOP" },
                orderInfo?.validityDates?.getOrNull(binding.spinnerGultigkeit.selectedItemPosition).takeIf { subType != "MARKET" }
            ), requireContext()
        )
    }

    private fun showMessage(icon: Int, title: String, message: String?, onClose: () -> Unit) {
        // The dialog helper's result is nullable; when it is null, nothing is shown and onClose
        // never runs.
        DialogHelper.createBasicAlertDialog(requireContext(), icon, title, message.orEmpty(), object : CloseDialogListener {
            override fun onCloseDialog() = onClose()
        })?.show()
    }

    /**
     * Labels come from string resources named enum_OrderSubType_ followed by the subtype, such as
     * enum_OrderSubType_LIMIT.
     */
    private fun label(subType: String) = Functions.getStringResourceByName("enum_OrderSubType_$subType", requireContext())

    private fun money(value: Double) = Functions.formatValueAndIsoCurrency(prefs, requireContext(), value, currency)

    private fun price(value: Double?) = Functions.formatPriceByUnit(requireContext(), value, quote?.priceUnit ?: instrument.priceUnit, currency)

    /**
     * Accepts a decimal comma by swapping it for a point, so 12,5 reads as 12.5; text holding both
     * separators, such as 1.234,5, becomes 1.234.5 and yields null.
     */
    private fun EditText.number() = text.toString().replace(',', '.').toDoubleOrNull()

    private fun Spinner.setItems(items: List<String>) {
        // Each call installs a new adapter, replacing the previous list entirely.
        adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, items)
            .also { it.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
