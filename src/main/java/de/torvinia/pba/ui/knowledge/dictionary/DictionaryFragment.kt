@file:Suppress("EXPOSED_SUPER_CLASS")

package de.torvinia.pba.ui.knowledge.dictionary

import android.content.SharedPreferences
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class DictionaryFragment : Hilt_DictionaryFragment() {
    @Inject
    lateinit var prefs: SharedPreferences

    companion object {
        fun newInstance() = DictionaryFragment()
    }
}
