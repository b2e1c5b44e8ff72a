/*
 * Reads the password on page 6 and checks only its length. A password that passes is stored in the
 * shared registerRequest, and the pager moves on to the e-mail page.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package de.torvinia.pba.ui.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import de.torvinia.pba.R
import de.torvinia.pba.databinding.FragmentRegistrationPasswordBinding
import de.torvinia.pba.util.RegistrationFunctions.goToPage
import de.torvinia.pba.util.RegistrationFunctions.setUpPage
import de.torvinia.pba.util.RegistrationFunctions.showInvalid

/** Page 6: the password, at least [MIN_LENGTH] characters. */
@AndroidEntryPoint(Fragment::class)
class RegistrationPasswordFragment : Hilt_RegistrationPasswordFragment() {

    private lateinit var binding: FragmentRegistrationPasswordBinding
    private val viewModel by activityViewModels<RegisterViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRegistrationPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setUpPage(6, binding.layoutHeader.root, binding.buttonsLayout.root) {
            // Unlike the other pages, the text is not trimmed, so leading and trailing spaces stay
            // part of the password.
            val password = binding.etPassword.text.toString()
            // Spaces count toward the length. "12345" fails against MIN_LENGTH 6, while "12345 "
            // passes.
            val tooShort = password.length < MIN_LENGTH
            if (binding.tvInvalidEntry.showInvalid(if (tooShort) getString(R.string.password_too_short, MIN_LENGTH) else null)) {
                viewModel.registerRequest.password = password
                goToPage(7)
            }
        }
    }

    private companion object {
        /**
         * Also passed into the error message, so the message shows the same minimum the check
         * uses.
         */
        const val MIN_LENGTH = 6
    }
}
