/*
 * Runs the terms step and account creation on page 11. The checkbox state lives in the view
 * model's termsConditionsChecked LiveData. The box image and its label both flip that state, and
 * an observer redraws the box from it. The next action requires the box to be ticked, then marks
 * the terms as accepted and asks the view model to create the user. A second observer watches the
 * resulting user resource and picks the last page from the birth date stored on page 3.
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
import de.torvinia.pba.databinding.FragmentRegistrationConfirmBinding
import de.torvinia.pba.util.RegistrationFunctions.goToPage
import de.torvinia.pba.util.RegistrationFunctions.isUnderAge
import de.torvinia.pba.util.RegistrationFunctions.setUpPage
import de.torvinia.pba.util.RegistrationFunctions.showInvalid
import de.torvinia.pba.util.handleResource

/** Page 11: accept the terms and create the account; under-age players go on to the parent page. */
@AndroidEntryPoint(Fragment::class)
class RegistrationConfirmFragment : Hilt_RegistrationConfirmFragment() {

    private lateinit var binding: FragmentRegistrationConfirmBinding
    private val viewModel by activityViewModels<RegisterViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRegistrationConfirmBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Flips the current value. Null counts as unchecked, so the first tap sets it to true.
        val toggle = View.OnClickListener { viewModel.setTermsConditionsChecked(viewModel.termsConditionsChecked.value != true) }
        binding.cbTermsConditions.setOnClickListener(toggle)
        binding.tvTermsConditions.setOnClickListener(toggle)
        // The box is drawn only from the observed value. Because the value lives in the
        // activity-scoped view model, it survives recreation of this page.
        viewModel.termsConditionsChecked.observe(viewLifecycleOwner) { checked ->
            binding.cbTermsConditions.isSelected = checked
            binding.cbTermsConditions.setImageResource(
                if (checked) android.R.drawable.checkbox_on_background else android.R.drawable.checkbox_off_background
            )
            // Ticking the box clears the error right away. Unticking it does not bring the error
            // back until next is pressed again.
            if (checked) binding.tvUncheckedTerms.showInvalid(null)
        }
        setUpPage(11, binding.layoutHeader.root, binding.buttonsLayout.root) {
            val checked = viewModel.termsConditionsChecked.value == true
            if (binding.tvUncheckedTerms.showInvalid(if (checked) null else getString(R.string.accept_terms))) {
                viewModel.registerRequest.termsAccepted = true
                viewModel.createUser(requireContext())
            }
        }
        viewModel.user.observe(viewLifecycleOwner) {
            // On success, a player judged under age by isUnderAge goes to the parent page, 13.
            // Everyone else goes straight to the final page, 12.
            handleResource(it, viewModel::acknowledgeUser) { goToPage(if (isUnderAge(viewModel.registerRequest.birthDate)) 13 else 12) }
        }
    }
}
