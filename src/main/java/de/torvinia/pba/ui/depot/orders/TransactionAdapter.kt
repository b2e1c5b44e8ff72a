/*
 * Shows executed transactions as rows in a RecyclerView: each Transaction is diffed by id, bound
 * into an executed-order row, and its transactionType string picks which date, price caption,
 * quantity visibility and value appear. On each bind the adapter hands its listener, context and
 * preferences to ViewHolder.bind. bind sets the data-bound order first, then the text fields for
 * the type, and finally flushes the pending bindings. A click on a row goes back through
 * OnTransactionClickedListener with the bound Transaction. getDate, getKursText, setQuantity and
 * getOrderValue each repeat the same ten type strings, so a new transaction type must be added to
 * each when block to be handled the same way everywhere.
 */
package de.torvinia.pba.ui.depot.orders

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
import de.torvinia.pba.databinding.ItemExecutedOrdersBinding
import de.torvinia.pba.ui.depot.orders.executed.OnTransactionClickedListener
import de.torvinia.pba.ui.depot.search.InstrumentType
import de.torvinia.pba.util.Functions
import de.torvinia.pba.util.ViewExtensions.invisible
import de.torvinia.pba.util.ViewExtensions.show

/**
 * Takes the click listener, a Context for string and colour lookups, and SharedPreferences that
 * are passed on to the Functions formatters. The ListAdapter diffs submitted lists off the main
 * thread with DiffCallback.
 */
class TransactionAdapter(
    val onClickListener: OnTransactionClickedListener,
    val context: Context,
    val prefs: SharedPreferences
) :
    ListAdapter<Transaction, TransactionAdapter.ViewHolder>(
        DiffCallback()
    ) {

    /**
     * Every field of the row is rewritten on each bind, because holders are reused for other
     * positions and would otherwise keep stale text, colours or icons.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        if (item != null) {
            holder.apply {
                bind(onClickListener, item, context, prefs)
                // Storing the item as the tag lets code that holds only the row view recover the
                // Transaction it shows.
                itemView.tag = item
            }
        }
    }

    /**
     * Inflates the same layout for every viewType. It passes false for attachToParent because
     * RecyclerView adds the row to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemExecutedOrdersBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * The last position reports type 2 and every other position type 1, so RecyclerView pools the
     * last row's holder apart from the others. For example, with 5 items position 4 is type 2.
     * With an empty list, itemCount - 1 is -1 and matches no position.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            itemCount - 1 -> 2
            else -> 1
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    /**
     * Null until onAttachedToRecyclerView runs, and then holds the RecyclerView the adapter was
     * last attached to.
     */
    private var recyclerView: RecyclerView? = null

    class ViewHolder(private val binding: ItemExecutedOrdersBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Order matters here. tvQuantity is filled first, and setQuantity later hides it, clears
         * it or overwrites it per type. Calling setQuantity before that assignment would let the
         * plain quantity text win for every type.
         */
        fun bind(
            listener: OnTransactionClickedListener,
            item: Transaction,
            context: Context,
            prefs: SharedPreferences
        ) {
            // Returns a pair: the first value is the label text and the second is a colour
            // resource id, which is resolved against the row's context for tvOrderType.
            val txSubType = Functions.getTransactionSubTypeLabel(item, context)
            // Feeds the layout's data-binding expressions, which are applied together when
            // executePendingBindings runs at the end of bind.
            binding.order = item.order
            binding.layoutExecutedOrders.setOnClickListener {
                listener.onTransactionClicked(item)
            }

            binding.tvQuantity.text = getQuantityText(item, context, prefs)
            binding.tvOrderType.text = txSubType.first
            binding.tvOrderType.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    txSubType.second
                )
            )

            // Kurs
            binding.tvKurs.text = getKursText(item, context)
            // The validity column always shows the executed-date label, whatever the transaction
            // type.
            binding.tvValidity.text = binding.root.context.getString(R.string.depot_app_orders_executed_date)
            setQuantity(item, binding.tvQuantity, context, prefs)
            binding.tvValue.text = getOrderValue(context, item, prefs)

            binding.tvDate.text = getDate(item)

            // Both branches set the end drawable, so a recycled row that showed the sustainability
            // icon loses it for instruments without the flag.
            if (item.order.instrument.sustainability) {
                binding.tvName.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.sustainability_icon,
                    0
                )
            } else {
                binding.tvName.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    0,
                    0
                )
            }
            // Applies the data-bound values now rather than on the next frame, so the row has its
            // final content before RecyclerView measures it.
            binding.executePendingBindings()
        }

        /**
         * Trades and the split types use the order's executionDate. Coupon, dividend, payoff and
         * cancel entries use the transaction's own date. An unknown type yields an empty string.
         */
        private fun getDate(transaction: Transaction): String {
            return when(transaction.transactionType) {
                "BUY" -> Functions.getFormattedDate(transaction.order.executionDate, true)
                "SELL" -> Functions.getFormattedDate(transaction.order.executionDate, true)
                "CORPORATE_ACTION_COUPON" -> Functions.getFormattedDate(transaction.date, true)
                "CORPORATE_ACTION_DIVIDEND" -> Functions.getFormattedDate(transaction.date, true)
                "CORPORATE_ACTION_SPLIT" -> Functions.getFormattedDate(transaction.order.executionDate, true)
                "CORPORATE_ACTION_SPLIT_REVERSE_BUY" -> Functions.getFormattedDate(transaction.order.executionDate, true)
                "CORPORATE_ACTION_SPLIT_REVERSE_SELL" -> Functions.getFormattedDate(transaction.order.executionDate, true)
                "CORPORATE_ACTION_PAYOFF_FREE_SHARE" -> Functions.getFormattedDate(transaction.date, true)
                "CORPORATE_ACTION_PAYOFF_RIGHT_ISSUE" -> Functions.getFormattedDate(transaction.date, true)
                "CANCEL_ORDER" -> Functions.getFormattedDate(transaction.date, true)
                else -> {
                    ""
                }
            }
        }

        /**
         * Crypto instruments, matched against InstrumentType.CRYPTOS.type, pass 4 to
         * formatQuantity and all others pass 0. The quantity always comes from the order.
         */
        private fun getQuantityText(transaction: Transaction, context: Context, prefs: SharedPreferences) : String {
            return if (transaction.order.instrument.instrumentType == InstrumentType.CRYPTOS.type) {
                Functions.formatQuantity(prefs, context, transaction.order.quantity, 4)
            } else {
                Functions.formatQuantity(prefs, context, transaction.order.quantity, 0)
            }
        }
        /**
         * Builds the caption for the price column. For BUY, SELL and both reverse-split types, a
         * priceUnit of PERCENTAGE gives nominal + "/" + execution price, and any other unit gives
         * quantity + "/" + execution price. Coupon and split entries show the order-value label,
         * cancel shows the fee label, and an unknown type gets an empty caption.
         */
        private fun getKursText(transaction: Transaction, context: Context) : String {
            return when(transaction.transactionType) {
                "BUY" -> if(transaction.order.priceUnit == "PERCENTAGE") context.getString(R.string.depot_app_nominal) + "/" + context.getString(R.string.depot_app_executionPrice) else context.getString(R.string.depot_app_quantity) + "/" + context.getString(R.string.depot_app_executionPrice)
                "SELL" -> if(transaction.order.priceUnit == "PERCENTAGE") context.getString(R.string.depot_app_nominal) + "/" + context.getString(R.string.depot_app_executionPrice) else context.getString(R.string.depot_app_quantity) + "/" + context.getString(R.string.depot_app_executionPrice)
                "CORPORATE_ACTION_COUPON" -> context.getString(R.string.order_value)
                "CORPORATE_ACTION_DIVIDEND" -> context.getString(R.string.depot_app_quantity) + "/" + context.getString(R.string.enum_TransactionType_CORPORATE_ACTION_DIVIDEND)
                "CORPORATE_ACTION_SPLIT" -> context.getString(R.string.order_value)
                "CORPORATE_ACTION_SPLIT_REVERSE_BUY" -> if(transaction.order.priceUnit == "PERCENTAGE") context.getString(R.string.depot_app_nominal) + "/" + context.getString(R.string.depot_app_executionPrice) else context.getString(R.string.depot_app_quantity) + "/" + context.getString(R.string.depot_app_executionPrice)
                "CORPORATE_ACTION_SPLIT_REVERSE_SELL" -> if(transaction.order.priceUnit == "PERCENTAGE") context.getString(R.string.depot_app_nominal) + "/" + context.getString(R.string.depot_app_executionPrice) else context.getString(R.string.depot_app_quantity) + "/" + context.getString(R.string.depot_app_executionPrice)
                "CORPORATE_ACTION_PAYOFF_FREE_SHARE" -> context.getString(R.string.depot_app_quantity) + "/" + context.getString(R.string.enum_TransactionType_CORPORATE_ACTION_PAYOFF_FREE_SHARE)
                "CORPORATE_ACTION_PAYOFF_RIGHT_ISSUE" -> context.getString(R.string.depot_app_quantity) + "/" + context.getString(R.string.enum_TransactionType_CORPORATE_ACTION_PAYOFF_RIGHT_ISSUE)
                "CANCEL_ORDER" -> context.getString(R.string.order_fee)
                else -> {
                    ""
                }
            }
        }

        private fun setQuantity(
            transaction: Transaction,
            tvQuantity: TextView,
            context: Context,
            prefs: SharedPreferences
        ) {
            // Each known type sets both visibility and text, because a recycled view keeps
            // whatever state its last binding left. Unknown types show the quantity that bind()
            // set before.
            when(transaction.transactionType) {
                "BUY" -> {
                    tvQuantity.show()
                    tvQuantity.text = getQuantityText(transaction, context, prefs)
                }
                "SELL" -> {
                    tvQuantity.show()
                    tvQuantity.text = getQuantityText(transaction, context, prefs)
                }
                "CORPORATE_ACTION_COUPON" -> {
                    tvQuantity.invisible()
                    tvQuantity.text = ""
                }
                "CORPORATE_ACTION_DIVIDEND" -> {
                    tvQuantity.show()
                    tvQuantity.text = getQuantityText(transaction, context, prefs)
                }
                "CORPORATE_ACTION_SPLIT" -> {
                    tvQuantity.invisible()
                    tvQuantity.text = ""
                }
                "CORPORATE_ACTION_SPLIT_REVERSE_BUY" -> {
                    tvQuantity.show()
                    tvQuantity.text = getQuantityText(transaction, context, prefs)
                }
                "CORPORATE_ACTION_SPLIT_REVERSE_SELL" -> {
                    tvQuantity.show()
                    tvQuantity.text = getQuantityText(transaction, context, prefs)
                }
                "CORPORATE_ACTION_PAYOFF_FREE_SHARE" -> {
                    tvQuantity.show()
                    tvQuantity.text = getQuantityText(transaction, context, prefs)
                }
                "CORPORATE_ACTION_PAYOFF_RIGHT_ISSUE" -> {
                    tvQuantity.show()
                    tvQuantity.text = getQuantityText(transaction, context, prefs)
                }
                "CANCEL_ORDER" -> {
                    tvQuantity.invisible()
                    tvQuantity.text = ""
                }
                else -> {
                    tvQuantity.show()
                }
            }
        }

        /**
         * Picks the amount for the value column. BUY, SELL and unknown types format executionPrice
         * as a percentage when priceUnit is PERCENTAGE, and as currency otherwise. Coupon and
         * cancel entries use amount, dividend and payoff entries use price, and reverse splits use
         * executionPrice.
         */
        private fun getOrderValue(context: Context, transaction: Transaction, prefs: SharedPreferences): String {
            val orderPrice = transaction.order.executionPrice
            // Each currency branch asserts non-null on the result of formatFloatCurrency, so a
            // null from it throws a NullPointerException. The percentage branches return the
            // result of formatPercentage directly.
            return when(transaction.transactionType) {
                "BUY" -> {
                    if(transaction.order.priceUnit == "PERCENTAGE")
                        Functions.formatPercentage(context, orderPrice)
                    else
                        Functions.formatFloatCurrency(context, orderPrice?.toFloat(), prefs)!!
                }
                "SELL" -> {
                    if(transaction.order.priceUnit == "PERCENTAGE")
                        Functions.formatPercentage(context, orderPrice)
                    else
                        Functions.formatFloatCurrency(context, orderPrice?.toFloat(), prefs)!!
                }
                "CORPORATE_ACTION_COUPON" -> {
                    Functions.formatFloatCurrency(context, transaction.amount.toFloat(), prefs)!!
                }
                "CORPORATE_ACTION_DIVIDEND" -> {
                    Functions.formatFloatCurrency(context, transaction.price?.toFloat(), prefs)!!
                }
                "CORPORATE_ACTION_SPLIT" -> {
                    // A missing price is formatted as 0 rather than passed on as null.
                    Functions.formatFloatCurrency(context, transaction.price?.toFloat() ?: 0f, prefs)!!
                }
                "CORPORATE_ACTION_SPLIT_REVERSE_BUY" -> {
                    // executionPrice is required for reverse splits: a null value throws before
                    // any formatting happens.
                    Functions.formatFloatCurrency(context, transaction.order.executionPrice!!.toFloat(), prefs)!!
                }
                "CORPORATE_ACTION_SPLIT_REVERSE_SELL" -> {
                    Functions.formatFloatCurrency(context, transaction.order.executionPrice!!.toFloat(), prefs)!!
                }
                "CORPORATE_ACTION_PAYOFF_FREE_SHARE" -> {
                    Functions.formatFloatCurrency(context, transaction.price?.toFloat(), prefs)!!
                }
                "CORPORATE_ACTION_PAYOFF_RIGHT_ISSUE" -> {
                    Functions.formatFloatCurrency(context, transaction.price?.toFloat(), prefs)!!
                }
                "CANCEL_ORDER" -> {
                    Functions.formatFloatCurrency(context, transaction.amount.toFloat(), prefs)!!
                }
                else -> {
                    if(transaction.order.priceUnit == "PERCENTAGE")
                        Functions.formatPercentage(context, orderPrice)
                    else
                        Functions.formatFloatCurrency(context, orderPrice?.toFloat(), prefs)!!
                }
            }
        }

    }

    /**
     * Rows are matched by id. A matched row is rebound only when equals reports a change, so an
     * update that keeps the id moves or refreshes the existing row instead of removing and
     * inserting it.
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
