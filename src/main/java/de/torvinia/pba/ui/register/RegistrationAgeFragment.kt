/*
 * Reads and checks the birth date on page 3 of the registration pager. The typed text is trimmed
 * and parsed with a strict formatter. A date that fails to parse, is today or later, or falls
 * before 1900 becomes null and shows the error message. A valid date is stored in the shared
 * registerRequest as ISO text, and the teamLead flag chosen on page 1 picks the next page.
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
import de.torvinia.pba.databinding.FragmentRegistrationAgeBinding
import de.torvinia.pba.util.RegistrationFunctions.goToPage
import de.torvinia.pba.util.RegistrationFunctions.setUpPage
import de.torvinia.pba.util.RegistrationFunctions.showInvalid
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.format.ResolverStyle

/** Page 3: the birth date (dd.MM.yyyy); then team name for a lead, team id for a member. */
@AndroidEntryPoint(Fragment::class)
class RegistrationAgeFragment : Hilt_RegistrationAgeFragment() {

    private lateinit var binding: FragmentRegistrationAgeBinding
    private val viewModel by activityViewModels<RegisterViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRegistrationAgeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setUpPage(3, binding.layoutHeader.root, binding.buttonsLayout.root) {
            val birthDate = try {
                // STRICT resolving rejects impossible dates such as 31.02.2005 instead of moving
                // them to March. "1.2.2005" also fails, because dd and MM each need two digits.
                LocalDate.parse(binding.etAge.text.toString().trim(), FORMAT)
                    .takeIf { it.isBefore(LocalDate.now()) && it.year >= 1900 }
            } catch (e: DateTimeParseException) {
                null
            }
            if (binding.tvInvalidEntry.showInvalid(if (birthDate == null) getString(R.string.enter_birth_date) else null)) {
                // LocalDate.toString gives ISO yyyy-MM-dd, so 24.12.2008 is stored as
                // "2008-12-24".
                viewModel.registerRequest.birthDate = birthDate.toString()
                goToPage(if (viewModel.registerRequest.teamLead == true) 4 else 5)
            }
        }
    }

    private companion object {
        /**
         * uuuu is the proleptic year. Using yyyy under STRICT would need an era field as well and
         * would make every input fail.
         */
        val FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.uuuu").withResolverStyle(ResolverStyle.STRICT)
    }
}
