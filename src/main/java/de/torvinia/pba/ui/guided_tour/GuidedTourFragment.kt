@file:Suppress("EXPOSED_SUPER_CLASS")

package de.torvinia.pba.ui.guided_tour

import android.content.SharedPreferences
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class GuidedTourFragment : Hilt_GuidedTourFragment() {
    @Inject
    lateinit var prefs: SharedPreferences
}
