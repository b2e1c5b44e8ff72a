/*
 * Shows the error alert and dispatches a Resource to the fragment's handlers, driving
 * MainActivity's progress wheel and logout.
 */
package de.torvinia.pba.util

import androidx.fragment.app.Fragment
import de.torvinia.pba.MainActivity
import de.torvinia.pba.R
import de.torvinia.pba.ui.login.CloseDialogListener

/** The error dialog: error icon, "Ooops" title and the message; closing it tells the listener. */
fun Fragment.showErrorDialog(message: String, listener: CloseDialogListener = CloseDialogListener {}) {
    // createBasicAlertDialog returns a nullable dialog, hence the safe call.
    DialogHelper.createBasicAlertDialog(requireContext(), R.drawable.ic_error, getString(R.string.modal_app_ooops), message, listener)?.show()
}

/** Loading shows the wheel, unauthorized logs out, an error goes to onError (the error dialog by default); success hands on the data. */
fun <T> Fragment.handleResource(
    resource: Resource<T>,
    acknowledge: () -> Unit,
    onError: (String) -> Unit = { showErrorDialog(it) },
    onSuccess: (T?) -> Unit
) {
    val main = requireActivity() as MainActivity
    if (resource.status == Status.LOADING) main.showProgressBar()
    // NONE is ignored entirely, so an acknowledged state that arrives again does nothing.
    if (resource.status == Status.LOADING || resource.status == Status.NONE) return
    main.dismissProgressBar()
    // Acknowledged before any handler runs, including the logout.
    acknowledge()
    when (resource.status) {
        Status.SUCCESS -> onSuccess(resource.data)
        Status.UNAUTHORIZED -> main.logOut()
        else -> onError(resource.message ?: getString(R.string.default_error_message))
    }
}
