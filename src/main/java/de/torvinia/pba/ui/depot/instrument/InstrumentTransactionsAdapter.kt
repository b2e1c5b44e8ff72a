/*
 * Shows one instrument's transactions as rows in a RecyclerView. The ListAdapter compares each new
 * list with DiffCallback, first by id and then by equality. onBindViewHolder passes each item,
 * together with the adapter's Context and SharedPreferences, to ViewHolder.bind, which fills the
 * data-bound row. Each column's label, value, date and quantity visibility is chosen by matching
 * the transactionType string in a separate helper. Currency, quantity, percentage and date text
 * all comes from the Functions helpers, and several of those take the preferences.
 */
package de.torvinia.pba.ui.depot.instrument

import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import de.torvinia.pba.R
import de.torvinia.pba.data.model.transactions.Transaction
import de.torvinia.pba.databinding.ItemInstrumentTransactionBinding
import de.torvinia.pba.ui.depot.search.InstrumentType
import de.torvinia.pba.util.Functions.formatFloatCurrency
import de.torvinia.pba.util.Functions.formatPercentage
import de.torvinia.pba.util.Functions.formatQuantity
import de.torvinia.pba.util.Functions.getFormattedDate
import de.torvinia.pba.util.Functions.getTransactionSubTypeLabel
import de.torvinia.pba.util.ViewExtensions.invisible
import de.torvinia.pba.util.ViewExtensions.show

class InstrumentTransactionsAdapter(
    val context: Context,
    val prefs: SharedPreferences
) :
    ListAdapter<Transaction, InstrumentTransactionsAdapter.ViewHolder>(
        DiffCallback()
    ) {

    /**
     * Set by onAttachedToRecyclerView to the list this adapter is attached to, and null before
     * that.
     */
    private var recyclerView: RecyclerView? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = getItem(position)
        data?.let {
            holder.bind(it, context, prefs)
            // Tagging the row view with its Transaction lets code that holds only the view read
            // the bound item.
            holder.itemView.tag = data
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemInstrumentTransactionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * The last position reports type 2 and every other position reports 1, so with five items only
     * position 4 is type 2; onCreateViewHolder ignores viewType, so both types inflate the same
     * layout.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == itemCount - 1) {
            return 2
        }
        return 1
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    /**
     * Holds one row's binding, and bind fills it from a Transaction using helpers that each switch
     * on transactionType.
     */
    class ViewHolder(private val binding: ItemInstrumentTransactionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * tvQuantity is set first and then possibly hidden and cleared by setQuantity, so
         * setQuantity must stay after the plain assignment; executePendingBindings applies the
         * order variable at once, so a recycled row doesn't briefly show the previous item's
         * order.
         */
        fun bind(item: Transaction, context: Context, prefs: SharedPreferences) {
            // The pair's first value is the label text, and its second is a colour resource id
            // that is resolved below with ContextCompat.getColor.
            val orderTypePair = getTransactionSubTypeLabel(item, context)
            binding.apply {
                order = item.order
                tvQuantity.text = getQuantityText(item, context, prefs)
                tvOrderType.text = orderTypePair.first
                tvOrderType.setTextColor(
                    ContextCompat.getColor(
                        root.context,
                        orderTypePair.second
                    )
                )
                tvKurs.text = getKursText(item, context)
                // Every row uses the same executed-date caption, whatever the transaction type.
                tvValidity.text = root.context.getString(R.string.depot_app_orders_executed_date)
                setQuantity(item, tvQuantity, context, prefs)
                tvValue.text = getOrderValue(context, item, prefs)
                tvDate.text = getDate(item)
                // The amount column always shows the transaction amount, even for types whose
                // value column shows a price.
                tvAmount.text = formatFloatCurrency(context, item.amount.toFloat(), prefs)
                executePendingBindings()
            }
        }

        /**
         * Trades and all split types use the order's execution date, while dividend, free share,
         * coupon, right issue and cancel use the transaction's own date; any other type gets an
         * empty date.
         */
        private fun getDate(item: Transaction): String? {
            return when (item.transactionType) {
                "BUY", "SELL",
                "CORPORATE_ACTION_SPLIT",
                "CORPORATE_ACTION_SPLIT_REVERSE_BUY",
                "CORPORATE_ACTION_SPLIT_REVERSE_SELL"
                -> getFormattedDate(item.order.executionDate, true)

                "CORPORATE_ACTION_DIVIDEND",
                "CORPORATE_ACTION_PAYOFF_FREE_SHARE",
                "CORPORATE_ACTION_COUPON",
                "CORPORATE_ACTION_PAYOFF_RIGHT_ISSUE"
                -> getFormattedDate(item.date, true)

                "CANCEL_ORDER" -> getFormattedDate(item.date, true)
                else -> ""
            }
        }

        private fun getQuantityText(
            item: Transaction,
            context: Context,
            preferences: SharedPreferences
        ): String {
            // Crypto instruments allow up to 4 fraction digits and every other type allows 0, and
            // formatQuantity applies that limit together with the preferences.
            val maximumFractionDigits =
                if (item.order.instrument.instrumentType == InstrumentType.CRYPTOS.type) 4 else 0

            return formatQuantity(
                preferences,
                context,
                item.order.quantity,
                maximumFractionDigits
            )
        }

        /**
         * Builds the caption for the quantity/price column: "CANCEL_ORDER" gets the fee label,
         * coupon and split get the order-value label, other known types get quantity or nominal
         * joined to a price label with "/", and unknown types get an empty string.
         */
        private fun getKursText(item: Transaction, context: Context): String {
            return when (item.transactionType) {
                "CANCEL_ORDER" ->
                    context.getString(R.string.order_fee)

                "BUY",
                "SELL",
                "CORPORATE_ACTION_SPLIT_REVERSE_BUY",
                "CORPORATE_ACTION_SPLIT_REVERSE_SELL" ->
                // Percentage-priced instruments show the nominal instead of the quantity
                    if (item.order.priceUnit == "PERCENTAGE") {
                        context.getString(R.string.depot_app_nominal) + "/" +
                                context.getString(R.string.depot_app_executionPrice)
                    } else {
                        context.getString(R.string.depot_app_quantity) + "/" +
                                context.getString(R.string.depot_app_executionPrice)
                    }

                "CORPORATE_ACTION_PAYOFF_FREE_SHARE" ->
                    context.getString(R.string.depot_app_quantity) + "/" +
                            context.getString(R.string.enum_TransactionType_CORPORATE_ACTION_PAYOFF_FREE_SHARE)

                "CORPORATE_ACTION_DIVIDEND" ->
                    context.getString(R.string.depot_app_quantity) + "/" +
                            context.getString(R.string.enum_TransactionType_CORPORATE_ACTION_DIVIDEND)

                "CORPORATE_ACTION_PAYOFF_RIGHT_ISSUE" ->
                    context.getString(R.string.depot_app_quantity) + "/" +
                            context.getString(R.string.enum_TransactionType_CORPORATE_ACTION_PAYOFF_RIGHT_ISSUE)

                "CORPORATE_ACTION_COUPON",
                "CORPORATE_ACTION_SPLIT" ->
                    context.getString(R.string.order_value)

                else -> ""
            }
        }

        /**
         * Listed quantity-bearing types show the view and re-set its text, while coupon, split and
         * cancel hide it and clear it so a recycled row keeps no old quantity; other types keep
         * the text set earlier in bind.
         */
        private fun setQuantity(
            item: Transaction,
            tvQuantity: TextView,
            context: Context,
            preferences: SharedPreferences
        ) {
            when (item.transactionType) {
                "CORPORATE_ACTION_SPLIT_REVERSE_BUY",
                "CORPORATE_ACTION_SPLIT_REVERSE_SELL",
                "BUY",
                "SELL",
                "CORPORATE_ACTION_DIVIDEND",
                "CORPORATE_ACTION_PAYOFF_FREE_SHARE",
                "CORPORATE_ACTION_PAYOFF_RIGHT_ISSUE" ->
                    tvQuantity.apply {
                        show()
                        text = getQuantityText(item, context, preferences)
                    }

                "CORPORATE_ACTION_COUPON",
                "CORPORATE_ACTION_SPLIT",
                "CANCEL_ORDER" ->
                    tvQuantity.apply {
                        invisible()
                        text = ""
                    }

                else -> {}
            }
        }

        /**
         * Picks the value column: cancel and coupon show the amount, and the other corporate
         * actions show the transaction price (a split shows 0 when the price is null). Reverse
         * splits require order.executionPrice to be non-null, and buy, sell and unknown types show
         * the execution price as a percentage or as currency, depending on priceUnit; the !! calls
         * throw if the formatter returns null.
         */
        private fun getOrderValue(
            context: Context,
            item: Transaction,
            preferences: SharedPreferences
        ): String {
            val executionPrice = item.order.executionPrice
            return when (item.transactionType) {
                "CANCEL_ORDER",
                "CORPORATE_ACTION_COUPON" ->
                    // cancel order / coupon: show the transaction amount
                    formatFloatCurrency(context, item.amount.toFloat(), preferences)!!

                "CORPORATE_ACTION_SPLIT" ->
                    // split: show the price instead
                    formatFloatCurrency(context, item.price?.toFloat() ?: 0f, preferences)!!

                "CORPORATE_ACTION_DIVIDEND",
                "CORPORATE_ACTION_PAYOFF_FREE_SHARE",
                "CORPORATE_ACTION_PAYOFF_RIGHT_ISSUE"
                -> formatFloatCurrency(context, item.price?.toFloat(), preferences)!!

                "CORPORATE_ACTION_SPLIT_REVERSE_BUY",
                "CORPORATE_ACTION_SPLIT_REVERSE_SELL" ->
                    formatFloatCurrency(
                        context,
                        item.order.executionPrice!!.toFloat(),
                        preferences
                    )!!

                else ->
                    // Percentage-priced instruments show the price as a percentage
                    if (item.order.priceUnit == "PERCENTAGE")
                        // formatPercentage receives the raw execution price, unconverted and
                        // without preferences.
                        formatPercentage(
                            context,
                            executionPrice
                        )
                    else
                        formatFloatCurrency(
                            context,
                            executionPrice?.toFloat(),
                            preferences
                        )!!
            }
        }
    }

    /**
     * Two transactions with the same id count as the same row, which is then rebound only when the
     * objects are not equal by ==.
     */
    private class DiffCallback : DiffUtil.ItemCallback<Transaction>() {
        override fun areItemsTheSame(oldItem: Transaction, newItem: Transaction): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Transaction, newItem: Transaction): Boolean {
            return oldItem == newItem
        }
    }
}
