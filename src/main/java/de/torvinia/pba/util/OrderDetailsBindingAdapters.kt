/*
 * Binding helpers for the order details screen. The visibility functions show a view only when the
 * order has the matching value. The setters fill text views through the formatters and label
 * lookups in Functions. A null order hides every view that depends on it.
 */
package de.torvinia.pba.util

import android.view.View
import android.widget.TextView
import de.torvinia.pba.data.model.orders.Order

/**
 * GONE rather than INVISIBLE, so hidden rows take up no space.
 */
private fun View.visibleIf(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Only an OPEN order shows the cancel view; a null order or status hides it.
 */
fun cancelOrderVisibility(view: View, order: Order?) = view.visibleIf(order?.orderStatus == "OPEN")

/**
 * The comparison is exact: only a value of precisely 0.0 hides the view.
 */
fun transactionCostsVisibility(view: View, order: Order?) =
    view.visibleIf(order != null && order.transactionCosts != 0.0)

fun orderValueVisibility(view: View, order: Order?) = view.visibleIf(order != null && order.value != 0.0)

fun orderAccuredInterestVisibility(view: View, order: Order?) =
    view.visibleIf(order?.accruedInterest != null && order.accruedInterest != 0.0)

fun executionDateVisibility(view: View, order: Order?) = view.visibleIf(!order?.executionDate.isNullOrEmpty())

fun executionPriceVisibility(view: View, order: Order?) = view.visibleIf(order?.executionPrice != null)

fun orderLimitVisibility(view: View, order: Order?) = view.visibleIf(order?.priceLimit != null)

fun orderStopVisibility(view: View, order: Order?) = view.visibleIf(order?.stopLimit != null)

fun orderReasonVisibility(view: View, order: Order?) = view.visibleIf(!order?.reason.isNullOrEmpty())

fun validationErrorMessageVisibility(view: View, order: Order?) =
    view.visibleIf(!order?.validationErrorMessage.isNullOrEmpty())

fun setPrice(textView: TextView, isoCurrency: String?, value: Double) {
    // trim drops the trailing space that is left when isoCurrency is null.
    textView.text = Functions.formatValueAndIsoCurrency(
        PreferenceHelper.customPrefs(textView.context), textView.context, value, isoCurrency ?: ""
    ).trim()
}

fun setDate(textView: TextView, date: String?) {
    textView.text = Functions.getFormattedDate(date, true)
}

fun setOrderStatusText(textView: TextView, orderStatus: String?) {
    // A null status sets the text to null, which leaves the view empty.
    textView.text = orderStatus?.let { Functions.getStringResourceByName("enum_OrderStatus_$it", textView.context) }
}

/** e.g. "Buy / Limit": the order type and, when there is one, its subtype. */
fun setOrderTypeSubTypeText(textView: TextView, order: Order?) {
    val context = textView.context
    // listOfNotNull drops a missing part, so an order without a subtype shows just the type and no
    // slash.
    textView.text = listOfNotNull(
        order?.orderType?.let { Functions.getStringResourceByName("enum_OrderType_$it", context) },
        order?.orderSubType?.let { Functions.getStringResourceByName("enum_OrderSubType_$it", context) }
    ).joinToString(" / ")
}

fun setReason(textView: TextView, order: Order?) {
    textView.text = order?.reason
}

fun setValidationErrorMessage(textView: TextView, order: Order?) {
    textView.text = order?.validationErrorMessage
}
