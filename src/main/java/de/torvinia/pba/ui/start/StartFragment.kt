@file:Suppress("EXPOSED_SUPER_CLASS")

package de.torvinia.pba.ui.start

import android.content.SharedPreferences
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class StartFragment : Hilt_StartFragment() {
    @Inject
    lateinit var prefs: SharedPreferences
}
