/*
 * Page 0, where the player enters the contest code. An empty field is rejected locally. Otherwise
 * the code goes to the view model's server check. The answer arrives through smsResponse and
 * observeCheck, and the block stores the code in registerRequest before moving to the team-choice
 * page.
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
import de.torvinia.pba.databinding.FragmentRegistrationSmsBinding
import de.torvinia.pba.util.RegistrationFunctions.goToPage
import de.torvinia.pba.util.RegistrationFunctions.observeCheck
import de.torvinia.pba.util.RegistrationFunctions.setUpPage
import de.torvinia.pba.util.RegistrationFunctions.showInvalid

/** Page 0: the contest code the player got by SMS. */
@AndroidEntryPoint(Fragment::class)
class RegistrationSmsFragment : Hilt_RegistrationSmsFragment() {

    private lateinit var binding: FragmentRegistrationSmsBinding
    private val viewModel by activityViewModels<RegisterViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRegistrationSmsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setUpPage(0, binding.layoutHeader.root, binding.buttonsLayout.root) {
            val code = binding.etCode.text.toString().trim()
            if (binding.tvInvalidEntry.showInvalid(if (code.isEmpty()) getString(R.string.enter_code) else null)) {
                // Only a non-empty, trimmed code reaches the server check.
                viewModel.validateSmsCode(code, requireContext())
            }
        }
        observeCheck(viewModel.smsResponse, viewModel::acknowledgeSmsResponse, binding.tvInvalidEntry) {
            // If the response carries no code, the field is read and trimmed again at the moment
            // the answer arrives. Text edited while the request was running would be stored
            // instead of the text that was checked.
            viewModel.registerRequest.code = it.code ?: binding.etCode.text.toString().trim()
            goToPage(1)
        }
    }
}
