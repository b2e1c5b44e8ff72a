package de.torvinia.pba.ui.start

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import de.torvinia.pba.MobileNavigationDirections
import de.torvinia.pba.R
import de.torvinia.pba.data.model.bulletin.BulletinBoardMessage
import de.torvinia.pba.databinding.ItemDetailedBulletinBoardBinding
import de.torvinia.pba.databinding.ItemMainBulletinBoardBinding

/** The start screen's bulletin board: title and start of each message; a tap opens it in full. */
class BulletinBoardAdapter : ListAdapter<BulletinBoardMessage, BulletinBoardAdapter.ViewHolder>(DiffCallback()) {

    private class DiffCallback : DiffUtil.ItemCallback<BulletinBoardMessage>() {
        override fun areItemsTheSame(oldItem: BulletinBoardMessage, newItem: BulletinBoardMessage) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: BulletinBoardMessage, newItem: BulletinBoardMessage) = oldItem == newItem
    }

    class ViewHolder(private val binding: ItemMainBulletinBoardBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(message: BulletinBoardMessage) {
            binding.message = message
            binding.tvMessage.text = listOfNotNull(message.title, message.message).joinToString("\n")
            binding.root.setOnClickListener { showMessage(message) }
        }

        private fun showMessage(message: BulletinBoardMessage) {
            val context = binding.root.context
            val detail = ItemDetailedBulletinBoardBinding.inflate(LayoutInflater.from(context))
            detail.message = message
            detail.executePendingBindings()
            AlertDialog.Builder(context).setView(detail.root).setPositiveButton(R.string.ok, null).apply {
                // A message that links a CMS item (a quiz) opens it.
                message.cmsItemId?.let { id ->
                    setNeutralButton(R.string.start_open_quiz) { _, _ ->
                        binding.root.findNavController().navigate(MobileNavigationDirections.actionGlobalQuizFragment(id))
                    }
                }
            }.show()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemMainBulletinBoardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))
}
