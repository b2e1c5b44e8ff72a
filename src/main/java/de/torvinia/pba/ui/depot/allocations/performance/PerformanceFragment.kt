@file:Suppress("EXPOSED_SUPER_CLASS")

package de.torvinia.pba.ui.depot.allocations.performance

import android.content.SharedPreferences
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class PerformanceFragment : Hilt_PerformanceFragment() {
    @Inject
    lateinit var prefs: SharedPreferences
}
