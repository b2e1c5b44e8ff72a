/*
 * Intro screen shown before login. Its start button records that the intro should be skipped from
 * then on, and then navigates to the login screen through the global action.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package de.torvinia.pba.ui.intro

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import de.torvinia.pba.MobileNavigationDirections
import de.torvinia.pba.R
import de.torvinia.pba.util.PreferenceHelper.setShouldSkipIntro
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class IntroFragment : Hilt_IntroFragment(R.layout.fragment_intro) {
    @Inject
    lateinit var prefs: SharedPreferences

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.btnStart).setOnClickListener {
            // The flag is stored before navigating, so it is already set when the login screen
            // opens.
            prefs.setShouldSkipIntro(true)
            findNavController().navigate(MobileNavigationDirections.actionGlobalLoginFragment())
        }
    }
}
