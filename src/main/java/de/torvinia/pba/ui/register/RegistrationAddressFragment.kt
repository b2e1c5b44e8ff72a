/*
 * Collects the postal address on the registration pager and shares state with the other pages
 * through the activity-scoped RegisterViewModel. When the view is created, it subscribes to the
 * country list, asks the view model to fetch that list, and registers the page's next action with
 * setUpPage. The next action checks all five inputs at once, copies them into the shared
 * registerRequest, and branches on the teamLead flag set on page 1. The spinner shows localized
 * country names, while countries holds the codes in the same order, so one selected position
 * indexes both lists.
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
import de.torvinia.pba.databinding.FragmentRegistrationAddressBinding
import de.torvinia.pba.util.RegistrationFunctions.goToPage
import de.torvinia.pba.util.RegistrationFunctions.observeCheck
import de.torvinia.pba.util.RegistrationFunctions.setUpPage
import de.torvinia.pba.util.RegistrationFunctions.showInvalid
import java.util.Locale

/** Page 9: street, number, zip code, place and the country from the server's list. */
@AndroidEntryPoint(Fragment::class)
class RegistrationAddressFragment : Hilt_RegistrationAddressFragment() {

    private lateinit var binding: FragmentRegistrationAddressBinding
    private val viewModel by activityViewModels<RegisterViewModel>()
    /**
     * Holds the country codes in spinner order. It stays empty until the server list arrives, and
     * until then getOrNull returns null and the country check fails.
     */
    private var countries = emptyList<String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRegistrationAddressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeCheck(viewModel.countriesLiveData, viewModel::acknowledgeCountries, binding.tvInvalidCountry) { codes ->
            countries = codes
            binding.spinnerCountry.adapter = ArrayAdapter(
                requireContext(), android.R.layout.simple_spinner_dropdown_item,
                codes.map { Locale("", it).displayCountry }
            )
        }
        viewModel.getCountries(requireContext())
        setUpPage(9, binding.layoutHeader.root, binding.buttonsLayout.root) {
            // Returns the result of showInvalid: a blank value gets the required-field message,
            // and a filled one clears it.
            fun field(text: String, invalid: android.widget.TextView) =
                invalid.showInvalid(if (text.isEmpty()) getString(R.string.field_required) else null)
            val street = binding.etStreet.text.toString().trim()
            val number = binding.etNumber.text.toString().trim()
            val zip = binding.etZipCode.text.toString().trim()
            val city = binding.etPlace.text.toString().trim()
            val country = countries.getOrNull(binding.spinnerCountry.selectedItemPosition)
            // listOf evaluates every entry before all() runs, so one tap marks or clears every
            // field's message instead of stopping at the first failure.
            val valid = listOf(
                field(street, binding.tvInvalidStreet), field(number, binding.tvInvalidNumber),
                field(zip, binding.tvInvalidZipCode), field(city, binding.tvInvalidPlace),
                binding.tvInvalidCountry.showInvalid(if (country == null) getString(R.string.choose_country) else null)
            ).all { it }
            if (valid) {
                viewModel.registerRequest.apply {
                    this.street = street
                    this.number = number
                    this.zip = zip
                    this.city = city
                    countryCode = country
                }
                // A team lead goes on to the school page, 10. A teamLead of false or null skips to
                // the terms page, 11.
                goToPage(if (viewModel.registerRequest.teamLead == true) 10 else 11)
            }
        }
    }
}
