@file:Suppress("EXPOSED_SUPER_CLASS")

package de.torvinia.pba.ui.depot.quiz

import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class QuizFinalFragment : Hilt_QuizFinalFragment()
