/*
 * Shows Watchlist entries as RecyclerView rows, with ListAdapter diffing each submitted list
 * against the previous one through DiffCallback. On every bind, onBindViewHolder builds fresh
 * click listeners that close over that row's item and forward to the constructor's lambdas.
 * ViewHolder.bind then hands those listeners, the item and the shared SharedPreferences to the
 * generated data binding. The star callback also receives the row position taken at bind time.
 */
package de.torvinia.pba.ui.depot.watchlist

import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import de.torvinia.pba.R
import de.torvinia.pba.data.model.watchlist.Watchlist
import de.torvinia.pba.databinding.ItemWatchlistBinding

class WatchlistAdapter(
    val prefs: SharedPreferences,
    val onClickListener: (Watchlist) -> Unit,
    val onStarClickListener: (Pair<Int, Watchlist>) -> Unit,
    val editNoteListener: (Watchlist) -> Unit
) :
    ListAdapter<Watchlist, WatchlistAdapter.ViewHolder>(DiffCallback()) {

    private var recyclerView: RecyclerView? = null

    class ViewHolder(private val binding: ItemWatchlistBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(listener: View.OnClickListener,
                 starListener: View.OnClickListener,
                 editNoteListener: View.OnClickListener,
                 item: Watchlist, preferences: SharedPreferences) {

            binding.apply {
                // Rows are recycled, so the else branch must clear the end drawable, or a row that
                // once showed a sustainable instrument would keep its icon.
                if (item.instrument.sustainability) {
                    binding.tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.sustainability_icon, 0)
                } else {
                    binding.tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }

                clickListener = listener
                starClickListener = starListener
                editNoteClickListener = editNoteListener
                watchlist = item
                prefs = preferences
                // Applies the new variables at once instead of on the next frame, so a recycled
                // row is measured and drawn with this item's data.
                executePendingBindings()
            }
        }

    }

    private class DiffCallback : DiffUtil.ItemCallback<Watchlist>() {
        /**
         * An entry with the same instrument id but other changed fields counts as the same row, so
         * it is only rebound, not removed and reinserted.
         */
        override fun areItemsTheSame(oldItem: Watchlist, newItem: Watchlist): Boolean {
            return oldItem.instrument.id == newItem.instrument.id
        }

        override fun areContentsTheSame(oldItem: Watchlist, newItem: Watchlist): Boolean {
            return oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)

        if (item != null) {
            holder.bind(
                createOnClickListener(item),
                createOnStarClickListener(position, item),
                createEditNoteClickListener(item),
                item, prefs
            )
            holder.itemView.tag = item
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemWatchlistBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false)
        )
    }

    // The last item gets its own view type.
    override fun getItemViewType(position: Int): Int {
        // With five items, position 4 gets type 2 and positions 0 to 3 get type 1.
        return if (position == itemCount - 1) {
            2
        } else {
            1
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    private fun createOnClickListener(item: Watchlist): View.OnClickListener {
        return View.OnClickListener {
            onClickListener(item)
        }
    }

    private fun createEditNoteClickListener(item: Watchlist): View.OnClickListener {
        return View.OnClickListener {
            editNoteListener(item)
        }
    }

    private fun createOnStarClickListener(position: Int, item: Watchlist): View.OnClickListener {
        // The position is captured when the row is bound and is not read again when the star is
        // clicked.
        return View.OnClickListener { onStarClickListener(position to item) }
    }
}
