/*
 * Fills the text views of one depot position from an Item with its quantity, price, value,
 * performance and accrued interest. Each value is formatted through Functions, using the
 * preferences from PreferenceHelper.customPrefs. A null item leaves the view untouched, except in
 * setPositionAccruedInterest, which hides the view instead.
 */
package de.torvinia.pba.ui.depot.positions

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import de.torvinia.pba.R
import de.torvinia.pba.data.model.item.Item
import de.torvinia.pba.ui.depot.search.InstrumentType
import de.torvinia.pba.util.Functions
import de.torvinia.pba.util.PreferenceHelper

/**
 * A null currency is passed on as an empty string.
 */
private fun TextView.money(value: Double, isoCurrency: String?) =
    Functions.formatValueAndIsoCurrency(PreferenceHelper.customPrefs(context), context, value, isoCurrency ?: "")

fun setPositionQuantity(view: TextView, item: Item?) {
    item ?: return
    // Crypto quantities show four decimals and all others whole numbers; positions with percentage
    // pricing are labelled as a nominal amount instead of a quantity.
    val digits = if (item.instrument.instrumentType == InstrumentType.CRYPTOS.type) 4 else 0
    val quantity = Functions.formatQuantity(PreferenceHelper.customPrefs(view.context), view.context, item.quantity, digits)
    view.text = view.context.getString(
        if (item.priceUnit == "PERCENTAGE") R.string.position_nominal else R.string.position_quantity, quantity
    )
}

fun setPositionPrice(view: TextView, item: Item?) {
    item ?: return
    view.text = view.context.getString(R.string.position_price,
        Functions.formatPriceByUnit(view.context, item.price, item.priceUnit, item.isoCurrency))
}

fun setPositionValue(view: TextView, item: Item?) {
    item ?: return
    view.text = view.context.getString(R.string.position_value, view.money(item.value, item.isoCurrency))
}

/** Relative and absolute performance, green when positive and red when negative. */
fun setPositionPerformance(view: TextView, item: Item?) {
    item ?: return
    val context = view.context
    // Only positive values get a plus sign; zero gets no sign and, further down, the neutral text
    // colour.
    val sign = if (item.performanceAbs > 0) "+" else ""
    view.text = context.getString(
        R.string.position_performance,
        Functions.formatPercent(context, item.performanceRel, PreferenceHelper.customPrefs(context), true),
        sign + view.money(item.performanceAbs, item.isoCurrency)
    )
    val color = when {
        item.performanceAbs > 0 -> R.color.button_green
        item.performanceAbs < 0 -> R.color.error
        else -> R.color.dialog_text_color
    }
    view.setTextColor(ContextCompat.getColor(context, color))
}

/** Interest accrued on a bond's nominal (the instrument's rate in percent); hidden for other positions. */
fun setPositionAccruedInterest(view: TextView, item: Item?) {
    val rate = item?.instrument?.accruedInterest
    view.visibility = if (rate == null) View.GONE else View.VISIBLE
    if (rate != null) {
        // Interest is the quantity times the rate over 100: a nominal of 5000 at 2.5 gives 125.
        view.text = view.context.getString(R.string.position_accrued_interest, view.money(item.quantity * rate / 100, item.isoCurrency))
    }
}
