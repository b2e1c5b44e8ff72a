package de.torvinia.pba.util

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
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
}
