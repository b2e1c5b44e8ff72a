/*
 * Collects the e-mail address in two stages. First the typed text is checked locally against the
 * platform's e-mail pattern. Only if it passes is it sent to the view model's server check,
 * together with the theme string resource. The answer arrives through emailResponse. observeCheck
 * receives that LiveData, the acknowledge method and the error view, and hands the checked value
 * to the block, which stores it and moves on to page 8.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package de.torvinia.pba.ui.register

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import de.torvinia.pba.R
import de.torvinia.pba.databinding.FragmentRegistrationEmailBinding
import de.torvinia.pba.util.RegistrationFunctions.goToPage
import de.torvinia.pba.util.RegistrationFunctions.observeCheck
import de.torvinia.pba.util.RegistrationFunctions.setUpPage
import de.torvinia.pba.util.RegistrationFunctions.showInvalid

/** Page 7: the e-mail address, checked by the server. */
@AndroidEntryPoint(Fragment::class)
class RegistrationEmailFragment : Hilt_RegistrationEmailFragment() {

    private lateinit var binding: FragmentRegistrationEmailBinding
    private val viewModel by activityViewModels<RegisterViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRegistrationEmailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setUpPage(7, binding.layoutHeader.root, binding.buttonsLayout.root) {
            val email = binding.etEmail.text.toString().trim()
            // Trimming first keeps a trailing space from the keyboard from failing the match.
            // Input such as "anna@" is rejected before any request is made.
            val wrong = !Patterns.EMAIL_ADDRESS.matcher(email).matches()
            if (binding.tvInvalidEntry.showInvalid(if (wrong) getString(R.string.enter_email) else null)) {
                viewModel.validateEmail(getString(R.string.theme), email, requireContext())
            }
        }
        observeCheck(viewModel.emailResponse, viewModel::acknowledgeEmailResponse, binding.tvInvalidEntry) {
            // Stores the value delivered with the response, not the text in the field.
            viewModel.registerRequest.email = it
            goToPage(8)
        }
    }
}
