/*
 * Page 8, where the player picks a username. A blank field is rejected locally. Otherwise the
 * trimmed name goes to the view model's server check. The answer arrives through usernameResponse
 * and observeCheck. The block stores the returned value in registerRequest and moves to the
 * address page.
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
import de.torvinia.pba.databinding.FragmentRegistrationUsernameBinding
import de.torvinia.pba.util.RegistrationFunctions.goToPage
import de.torvinia.pba.util.RegistrationFunctions.observeCheck
import de.torvinia.pba.util.RegistrationFunctions.setUpPage
import de.torvinia.pba.util.RegistrationFunctions.showInvalid

/** Page 8: the username, checked by the server (free and well-formed). */
@AndroidEntryPoint(Fragment::class)
class RegistrationUsernameFragment : Hilt_RegistrationUsernameFragment() {

    private lateinit var binding: FragmentRegistrationUsernameBinding
    private val viewModel by activityViewModels<RegisterViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRegistrationUsernameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setUpPage(8, binding.layoutHeader.root, binding.buttonsLayout.root) {
            val username = binding.etUsername.text.toString().trim()
            if (binding.tvInvalidEntry.showInvalid(if (username.isEmpty()) getString(R.string.enter_username) else null)) {
                // Nothing is stored here. The request is only updated once the server's answer
                // reaches the observer below.
                viewModel.validateUsername(username, requireContext())
            }
        }
        observeCheck(viewModel.usernameResponse, viewModel::acknowledgeUsernameResponse, binding.tvInvalidEntry) {
            // Page 13 later puts this value into the message to the parent.
            viewModel.registerRequest.username = it
            goToPage(9)
        }
    }
}
