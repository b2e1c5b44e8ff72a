/*
 * Collects the salutation, first name and last name on page 2. The salutation spinner is filled
 * from a string-array resource. The next action checks all three inputs, so every message is shown
 * or cleared on one tap. It copies both trimmed names into the shared registerRequest before
 * moving to the birth-date page.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package de.torvinia.pba.ui.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import de.torvinia.pba.R
import de.torvinia.pba.databinding.FragmentRegistrationNameBinding
import de.torvinia.pba.util.RegistrationFunctions.goToPage
import de.torvinia.pba.util.RegistrationFunctions.setUpPage
import de.torvinia.pba.util.RegistrationFunctions.showInvalid

/** Page 2: salutation, first and last name. */
@AndroidEntryPoint(Fragment::class)
class RegistrationNameFragment : Hilt_RegistrationNameFragment() {

    private lateinit var binding: FragmentRegistrationNameBinding
    private val viewModel by activityViewModels<RegisterViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRegistrationNameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The spinner entries come straight from the salutations resource, in resource order.
        binding.spinnerSalutation.adapter = ArrayAdapter(
            requireContext(), android.R.layout.simple_spinner_dropdown_item, resources.getStringArray(R.array.salutations)
        )
        setUpPage(2, binding.layoutHeader.root, binding.buttonsLayout.root) {
            val first = binding.etFirstName.text.toString().trim()
            val last = binding.etLastName.text.toString().trim()
            val valid = listOf(
                binding.tvInvalidSalutation.showInvalid(
                    if (binding.spinnerSalutation.selectedItemPosition <= 0) getString(R.string.choose_salutation) else null
                ),
                binding.tvInvalidFirstName.showInvalid(if (first.isEmpty()) getString(R.string.enter_first_name) else null),
                binding.tvInvalidLastName.showInvalid(if (last.isEmpty()) getString(R.string.enter_last_name) else null)
            ).all { it }
            if (valid) {
                viewModel.registerRequest.firstName = first
                viewModel.registerRequest.lastName = last
                goToPage(3)
            }
        }
    }
}
