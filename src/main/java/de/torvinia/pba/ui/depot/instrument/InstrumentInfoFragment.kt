@file:Suppress("EXPOSED_SUPER_CLASS")

package de.torvinia.pba.ui.depot.instrument

import android.content.SharedPreferences
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class InstrumentInfoFragment : Hilt_InstrumentInfoFragment() {
    @Inject
    lateinit var prefs: SharedPreferences
}
