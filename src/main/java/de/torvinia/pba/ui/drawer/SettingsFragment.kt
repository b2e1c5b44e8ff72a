/*
 * Picking a different language stores it as the last picked locale and asks the view model for
 * that language's texts. Only on success are the texts saved, the locale made current, and the
 * activity recreated to show them. The biometric switch only mirrors its preference, which a cover
 * view toggles.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package de.torvinia.pba.ui.drawer

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.torvinia.pba.R
import de.torvinia.pba.databinding.FragmentSettingsBinding
import de.torvinia.pba.util.DialogHelper
import de.torvinia.pba.util.Functions
import de.torvinia.pba.util.PreferenceHelper.getBiometricEnabled
import de.torvinia.pba.util.PreferenceHelper.getCurrentLocale
import de.torvinia.pba.util.PreferenceHelper.getLastPickedLocale
import de.torvinia.pba.util.PreferenceHelper.setBiometricEnabled
import de.torvinia.pba.util.PreferenceHelper.setCurrentLocale
import de.torvinia.pba.util.PreferenceHelper.setLastPickedLocale
import de.torvinia.pba.util.StringProvider
import de.torvinia.pba.util.handleResource
import javax.inject.Inject

/** The app's language (its texts come from the server's localization) and the biometric login switch. */
@AndroidEntryPoint(Fragment::class)
class SettingsFragment : Hilt_SettingsFragment() {
    @Inject
    lateinit var prefs: SharedPreferences

    private var _binding: FragmentSettingsBinding? = null
    /**
     * This is non-null only between onCreateView and onDestroyView; reading it outside that window
     * throws.
     */
    private val binding get() = _binding!!
    private val viewModel: SettingsViewModel by viewModels()
    /**
     * Kept in the same order as languageNames: index 0 is "de" and 1 is "en", and dialog positions
     * use these indexes.
     */
    private val languages = listOf("de", "en")
    private val languageNames = listOf(R.string.settings_language_de, R.string.settings_language_en)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvLanguageTitle.text = Functions.getStringResourceByName("settings_language", requireContext())
        binding.tvBiometricTitle.text = Functions.getStringResourceByName("settings_biometric", requireContext())
        binding.tvCurrentLanguage.text = getString(languageNames[currentLanguage()])
        binding.clLanguageHolder.setOnClickListener { chooseLanguage() }
        binding.ivChangeLanguage.setOnClickListener { chooseLanguage() }

        binding.swBiometric.isChecked = prefs.getBiometricEnabled()
        // Writes the negated preference, then reads it back into the switch, so the switch shows
        // the stored value.
        binding.viewSwitchCover.setOnClickListener {
            prefs.setBiometricEnabled(!prefs.getBiometricEnabled())
            binding.swBiometric.isChecked = prefs.getBiometricEnabled()
        }
        observeLocalization()
    }

    /**
     * Example: a stored "en" gives 1. An unknown or missing locale gives -1 from indexOf, which is
     * raised to 0, so "de" is shown.
     */
    private fun currentLanguage() = languages.indexOf(prefs.getCurrentLocale()).coerceAtLeast(0)

    private fun chooseLanguage() {
        DialogHelper.createChooseItemDialog(
            requireContext(), binding.tvLanguageTitle.text.toString(), languageNames.map { getString(it) }, currentLanguage()
        ) { index ->
            if (index != currentLanguage()) {
                prefs.setLastPickedLocale(languages[index])
                viewModel.getAppLocalization(languages[index], requireContext())
            }
        }.show()
    }

    private fun observeLocalization() {
        viewModel.appLocalizationLiveData.observe(viewLifecycleOwner) {
            handleResource(it, viewModel::acknowledgeLocalizationValue) { json ->
                StringProvider.saveLocalization(requireContext(), prefs, json!!)
                // The current locale changes only after the texts are saved, so a failed load
                // leaves the language as it was.
                prefs.setCurrentLocale(prefs.getLastPickedLocale())
                requireActivity().recreate()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold the destroyed view.
        _binding = null
    }
}
