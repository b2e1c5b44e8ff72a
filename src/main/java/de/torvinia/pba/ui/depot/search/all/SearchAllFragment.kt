@file:Suppress("EXPOSED_SUPER_CLASS")

package de.torvinia.pba.ui.depot.search.all

import android.content.SharedPreferences
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class SearchAllFragment : Hilt_SearchAllFragment() {
    @Inject
    lateinit var prefs: SharedPreferences
}
