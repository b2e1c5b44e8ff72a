@file:Suppress("EXPOSED_SUPER_CLASS")

package de.torvinia.pba.ui.depot.positions

import android.content.SharedPreferences
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class PositionsFragment : Hilt_PositionsFragment() {
    @Inject
    lateinit var prefs: SharedPreferences

    companion object {
        fun newInstance() = PositionsFragment()
    }
}
