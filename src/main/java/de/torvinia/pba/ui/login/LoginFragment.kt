/*
 * Collects a username and password, checks both locally and starts the view model's login. The
 * result comes back through loginResponse: errors open a dialog with this fragment as its close
 * listener, and success navigates on. Closing the error dialog clears the password field and
 * focuses it again, and two links lead to password reset and to registration.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package de.torvinia.pba.ui.login

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import de.torvinia.pba.R
import de.torvinia.pba.util.PreferenceHelper.getGuidedTourShown
import de.torvinia.pba.util.ViewExtensions.hide
import de.torvinia.pba.util.ViewExtensions.show
import de.torvinia.pba.util.handleResource
import de.torvinia.pba.util.showErrorDialog
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class LoginFragment : Hilt_LoginFragment(R.layout.fragment_login), CloseDialogListener {
    @Inject
    lateinit var prefs: SharedPreferences

    private val viewModel: LoginViewModel by viewModels()
    /**
     * Kept as a field because onCloseDialog needs it outside onViewCreated. It is set again on
     * every view creation.
     */
    private lateinit var etPassword: EditText

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val etUsername = view.findViewById<EditText>(R.id.etUsername)
        etPassword = view.findViewById(R.id.etPassword)
        val tvInvalidUsername = view.findViewById<TextView>(R.id.tvInvalidUsername)
        val tvInvalidPassword = view.findViewById<TextView>(R.id.tvInvalidPassword)
        view.findViewById<View>(R.id.btnLogin).setOnClickListener {
            // The username is trimmed but the password is not, so "  " counts as an empty username
            // while spaces in a password are kept.
            val username = etUsername.text.toString().trim()
            val password = etPassword.text.toString()
            if (username.isEmpty()) tvInvalidUsername.show() else tvInvalidUsername.hide()
            if (password.isEmpty()) tvInvalidPassword.show() else tvInvalidPassword.hide()
            // Both hints are updated before this check so all empty fields are flagged at once. A
            // request is sent only when both fields have text.
            if (username.isNotEmpty() && password.isNotEmpty()) viewModel.login(username, password, requireContext())
        }
        view.findViewById<View>(R.id.tvForgotPassword).setOnClickListener {
            findNavController().navigate(LoginFragmentDirections.actionLoginFragmentToResetPasswordFragment())
        }
        view.findViewById<View>(R.id.tvRegister).setOnClickListener {
            findNavController().navigate(LoginFragmentDirections.actionLoginFragmentToRegisterFragment())
        }
        viewModel.loginResponse.observe(viewLifecycleOwner) {
            // acknowledgeLoginResponse sets the state back to none once handled. Errors go to
            // showErrorDialog with this fragment as listener, which leads back to onCloseDialog.
            handleResource(it, viewModel::acknowledgeLoginResponse, { message -> showErrorDialog(message, this) }) {
                // The tour is an activity over the start screen: closing it leaves the player there.
                if (!prefs.getGuidedTourShown()) findNavController().navigate(LoginFragmentDirections.actionLoginFragmentToGuidedTourFragment())
                findNavController().navigate(LoginFragmentDirections.actionLoginFragmentToStartFragment())
            }
        }
    }

    override fun onCloseDialog() {
        // Only the password is cleared after an error, so the username stays for the next attempt.
        etPassword.text.clear()
        etPassword.requestFocus()
    }
}
