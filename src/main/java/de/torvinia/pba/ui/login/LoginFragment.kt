@file:Suppress("EXPOSED_SUPER_CLASS")

package de.torvinia.pba.ui.login

import android.content.SharedPreferences
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class LoginFragment : Hilt_LoginFragment() {
    @Inject
    lateinit var prefs: SharedPreferences
}
