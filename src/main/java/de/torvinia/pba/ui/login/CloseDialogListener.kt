package de.torvinia.pba.ui.login

/** Told when the player closes a dialog made by DialogHelper. */
interface CloseDialogListener {
    fun onCloseDialog()
}
