@file:Suppress("EXPOSED_SUPER_CLASS")

package de.torvinia.pba.ui.tournament.rules

import android.content.SharedPreferences
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class TournamentRulesFragment : Hilt_TournamentRulesFragment() {
    @Inject
    lateinit var prefs: SharedPreferences
}
