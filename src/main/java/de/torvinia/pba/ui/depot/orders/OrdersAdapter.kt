/*
 * Renders orders in a RecyclerView and shows one order's details in a dialog. OrdersAdapter wraps
 * each Order in a Transaction so it can reuse the item_open_order layout, routes row clicks to
 * onClick, and lets DiffUtil match rows by order id. showOrderDetails fills
 * DialogOrderDetailsBinding and returns the shown dialog. Its cancel button asks for confirmation
 * before closing the dialog and calling onCancel.
 */
package de.torvinia.pba.ui.depot.orders

import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import de.torvinia.pba.R
import de.torvinia.pba.data.model.orders.Order
import de.torvinia.pba.data.model.transactions.Transaction
import de.torvinia.pba.databinding.DialogOrderDetailsBinding
import de.torvinia.pba.databinding.ItemOpenOrderBinding
import de.torvinia.pba.util.Functions

/** Rows of open, cancelled or expired orders (item_open_order binds an order through its transaction variable). */
class OrdersAdapter(private val onClick: (Order) -> Unit) : ListAdapter<Order, OrdersAdapter.ViewHolder>(DiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemOpenOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val order = getItem(position)
        with(holder.binding) {
            // The last argument is priceLimit when set, else stopLimit, and null when neither is
            // set.
            transaction = Transaction(order.id.toLong(), order.orderType, order, order.creationDate, order.value, order.priceLimit ?: order.stopLimit)
            clickListener = View.OnClickListener { onClick(order) }
            // Rebinding also clears the icon: a recycled row that showed the sustainability
            // drawable gets 0, which removes it.
            tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (order.instrument.sustainability) R.drawable.sustainability_icon else 0, 0)
            // Applies the bindings now rather than on the next frame, so the row is measured with
            // its final content.
            executePendingBindings()
        }
    }

    class ViewHolder(val binding: ItemOpenOrderBinding) : RecyclerView.ViewHolder(binding.root)

    private class DiffCallback : DiffUtil.ItemCallback<Order>() {
        /**
         * The same id means the same row; areContentsTheSame then compares with Order.equals, so a
         * changed order is redrawn.
         */
        override fun areItemsTheSame(oldItem: Order, newItem: Order) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Order, newItem: Order) = oldItem == newItem
    }
}

/**
 * The order details dialog. For an open order it shows btnCancelOrder, which asks before it hands the
 * order to [onCancel].
 */
fun showOrderDetails(context: Context, prefs: SharedPreferences, order: Order, onCancel: (Order) -> Unit = {}): AlertDialog {
    val binding = DialogOrderDetailsBinding.inflate(LayoutInflater.from(context))
    val dialog = AlertDialog.Builder(context).setView(binding.root).create()
    binding.order = order
    binding.tvTitle.setText(R.string.order_details_title)
    // Looks up the string named enum_OrderSubType_ plus the sub-type, e.g. sub-type X gives
    // enum_OrderSubType_X; a null sub-type leaves the text null.
    binding.tvOrderSubType.text = order.orderSubType?.let { Functions.getStringResourceByName("enum_OrderSubType_$it", context) }
    binding.tvOrderQuantity.text = Functions.formatQuantity(prefs, context, order.quantity, 4)
    binding.executePendingBindings()
    binding.btnClose.setOnClickListener { dialog.dismiss() }
    // The confirmation is a second dialog. Only its positive button closes the details dialog and
    // calls onCancel, while the negative button just closes the question.
    binding.btnCancelOrder.setOnClickListener {
        AlertDialog.Builder(context).setMessage(R.string.order_cancel_question)
            .setPositiveButton(R.string.order_cancel_yes) { _, _ ->
                dialog.dismiss()
                onCancel(order)
            }
            .setNegativeButton(R.string.order_cancel_no, null)
            .show()
    }
    // Shown before it is returned, so callers get a visible dialog they can dismiss.
    dialog.show()
    return dialog
}
