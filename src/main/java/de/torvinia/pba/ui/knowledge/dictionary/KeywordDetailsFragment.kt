@file:Suppress("EXPOSED_SUPER_CLASS")

package de.torvinia.pba.ui.knowledge.dictionary

import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class KeywordDetailsFragment : Hilt_KeywordDetailsFragment()
