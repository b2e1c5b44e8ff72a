/*
 * Lets a team lead pick a school on page 10. The list is requested from the view model on resume
 * while nothing has been loaded yet. The result arrives through observeCheck, is kept in schools,
 * and is filtered by showSchools into shown, which backs the spinner. Editing etSchool re-runs the
 * filter. The next action takes the selected entry of shown, stores its id in registerRequest, and
 * goes to the terms page.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package de.torvinia.pba.ui.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import de.torvinia.pba.R
import de.torvinia.pba.data.model.School
import de.torvinia.pba.databinding.FragmentRegistrationSchoolBinding
import de.torvinia.pba.util.RegistrationFunctions.goToPage
import de.torvinia.pba.util.RegistrationFunctions.observeCheck
import de.torvinia.pba.util.RegistrationFunctions.setUpPage
import de.torvinia.pba.util.RegistrationFunctions.showInvalid

/** Page 10 (team lead): the school, from the organizations of the contest code; etSchool filters the list. */
@AndroidEntryPoint(Fragment::class)
class RegistrationOrganizationFragment : Hilt_RegistrationOrganizationFragment() {

    private lateinit var binding: FragmentRegistrationSchoolBinding
    private val viewModel by activityViewModels<RegisterViewModel>()
    /**
     * The full list from the server. It stays empty until the list arrives, and while it is empty
     * onResume requests it again.
     */
    private var schools = emptyList<School>()
    /**
     * The filtered subset in spinner order. The spinner position indexes this list, not schools.
     */
    private var shown = emptyList<School>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRegistrationSchoolBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeCheck(viewModel.organizations, viewModel::acknowledgeOrganizations, binding.tvInvalidOrganization) {
            // A null result becomes an empty list.
            schools = it.result.orEmpty()
            showSchools()
        }
        binding.etSchool.doAfterTextChanged { showSchools() }
        setUpPage(10, binding.layoutHeader.root, binding.buttonsLayout.root) {
            val school = shown.getOrNull(binding.spinnerSchool.selectedItemPosition)
            if (binding.tvInvalidOrganization.showInvalid(if (school == null) getString(R.string.choose_school) else null)) {
                viewModel.registerRequest.organizationId = school!!.id
                goToPage(11)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetches only while nothing has been loaded, so returning to the page does not request
        // the list again.
        if (schools.isEmpty()) viewModel.getOrganizations(requireContext())
    }

    private fun showSchools() {
        val filter = binding.etSchool.text.toString().trim()
        // Matches name and city joined by a space, ignoring case, and an empty filter keeps every
        // school. For example, "kiel" matches a school named "Nordschule" in the city "Kiel".
        shown = schools.filter { "${it.name} ${it.city}".contains(filter, ignoreCase = true) }
        // Builds a fresh adapter on every filter change, so the selection moves back to the first
        // match.
        binding.spinnerSchool.adapter = ArrayAdapter(
            requireContext(), android.R.layout.simple_spinner_dropdown_item, shown.map { "${it.name}, ${it.city}" }
        )
    }
}
