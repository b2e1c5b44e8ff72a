/*
 * Asks for a username and requests a password reset through LoginViewModel. Errors appear under
 * the field, and the server's result text appears in an info dialog. Because this fragment is that
 * dialog's close listener, closing the dialog pops the fragment. The binding is set in
 * onCreateView and read later by the click handlers and the observer.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package de.torvinia.pba.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import de.torvinia.pba.R
import de.torvinia.pba.databinding.FragmentResetPasswordBinding
import de.torvinia.pba.util.DialogHelper
import de.torvinia.pba.util.ViewExtensions.hide
import de.torvinia.pba.util.ViewExtensions.show
import de.torvinia.pba.util.handleResource

@AndroidEntryPoint(Fragment::class)
class ResetPasswordFragment : Hilt_ResetPasswordFragment(), CloseDialogListener {

    private lateinit var binding: FragmentResetPasswordBinding
    /**
     * viewModels() scopes this LoginViewModel to this fragment, separate from the instance the
     * login screen uses.
     */
    private val viewModel: LoginViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentResetPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val buttons = binding.buttonsLayout.root
        buttons.findViewById<View>(R.id.btnBack).setOnClickListener { findNavController().popBackStack() }
        buttons.findViewById<View>(R.id.btnNext).setOnClickListener {
            val username = binding.etUsername.text.toString().trim()
            if (username.isEmpty()) {
                // tvInvalidUsername shows both this local hint and server errors, so the hint text
                // is set again each time.
                binding.tvInvalidUsername.setText(R.string.enter_username)
                binding.tvInvalidUsername.show()
            } else {
                binding.tvInvalidUsername.hide()
                viewModel.resetPassword(username, requireContext())
            }
        }
        viewModel.resetPasswordResponse.observe(viewLifecycleOwner) {
            // Errors reuse the inline text view instead of a dialog, so a failed reset keeps the
            // user on this screen to correct the name.
            handleResource(it, viewModel::acknowledgeResetPasswordResponse, { message ->
                binding.tvInvalidUsername.text = message
                binding.tvInvalidUsername.show()
            }) { result ->
                DialogHelper.createBasicAlertDialog(
                    requireContext(), android.R.drawable.ic_dialog_info, getString(R.string.reset_password), result!!, this
                )?.show()
            }
        }
    }

    override fun onCloseDialog() {
        findNavController().popBackStack()
    }
}
