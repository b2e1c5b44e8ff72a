/*
 * Builds the app's two kinds of dialog without showing them: an alert with only an OK button, and
 * a single-choice list. Both return the AlertDialog, so the caller decides when to call show. The
 * list dialog closes itself on a tap before it reports the chosen index.
 */
package de.torvinia.pba.util

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.torvinia.pba.databinding.DialogChooseItemBinding
import de.torvinia.pba.ui.login.CloseDialogListener

object DialogHelper {

    /** A dialog with icon, title, message and one OK button that closes it and tells the listener. */
    fun createBasicAlertDialog(
        context: Context,
        @DrawableRes icon: Int,
        title: String,
        message: String,
        listener: CloseDialogListener
    ): AlertDialog? {
        // Not cancelable, so back presses and taps outside do nothing. The OK button is the only
        // way out, which means the listener always hears about a close.
        return AlertDialog.Builder(context)
            .setIcon(icon)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                dialog.dismiss()
                listener.onCloseDialog()
            }
            .create()
    }

    /**
     * The choose-item dialog (dialog_choose_item): a title and one row per item, the chosen one
     * marked; tapping a row closes the dialog and hands its index on.
     */
    fun createChooseItemDialog(
        context: Context,
        title: String,
        items: List<String>,
        chosen: Int,
        onChosen: (Int) -> Unit
    ): AlertDialog {
        val binding = DialogChooseItemBinding.inflate(LayoutInflater.from(context))
        // The dialog is built before the adapter so that the row click handlers can capture it and
        // dismiss it.
        val dialog = AlertDialog.Builder(context).setView(binding.root).create()
        binding.tvTitle.text = title
        binding.rvItems.layoutManager = LinearLayoutManager(context)
        binding.rvItems.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            // The root of this platform row layout is a CheckedTextView, which is why both casts
            // in onBindViewHolder hold.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_single_choice, parent, false)
            ) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as TextView).text = items[position]
                (holder.itemView as android.widget.CheckedTextView).isChecked = position == chosen
                holder.itemView.setOnClickListener {
                    // The dialog is dismissed first and the callback runs after, so onChosen can
                    // open another dialog.
                    dialog.dismiss()
                    onChosen(position)
                }
            }

            override fun getItemCount() = items.size
        }
        return dialog
    }
}
