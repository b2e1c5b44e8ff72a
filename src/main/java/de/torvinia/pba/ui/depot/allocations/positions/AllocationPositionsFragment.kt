@file:Suppress("EXPOSED_SUPER_CLASS")

package de.torvinia.pba.ui.depot.allocations.positions

import android.content.SharedPreferences
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class AllocationPositionsFragment : Hilt_AllocationPositionsFragment() {
    @Inject
    lateinit var prefs: SharedPreferences
}
