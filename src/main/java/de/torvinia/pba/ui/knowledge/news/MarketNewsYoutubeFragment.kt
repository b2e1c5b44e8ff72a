@file:Suppress("EXPOSED_SUPER_CLASS")

package de.torvinia.pba.ui.knowledge.news

import android.content.SharedPreferences
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class MarketNewsYoutubeFragment : Hilt_MarketNewsYoutubeFragment() {
    @Inject
    lateinit var prefs: SharedPreferences
}
