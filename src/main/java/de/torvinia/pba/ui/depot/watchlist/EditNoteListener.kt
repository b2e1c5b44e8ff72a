/*
 * Callback that receives an ISIN, note text, and the dialog and progress bar showing that edit.
 */
package de.torvinia.pba.ui.depot.watchlist

import android.widget.ProgressBar

import androidx.appcompat.app.AlertDialog

interface EditNoteListener {
    fun editNoteListener(
        isin: String,
        note: String,
        dialog: AlertDialog,
        progressBar: ProgressBar
    )
}
