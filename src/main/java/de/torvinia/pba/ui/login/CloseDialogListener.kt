/*
 * As a fun interface it can be given as a lambda, like ProfileFragment's empty one.
 */
package de.torvinia.pba.ui.login

/** Told when the player closes a dialog made by DialogHelper. */
fun interface CloseDialogListener {
    fun onCloseDialog()
}
