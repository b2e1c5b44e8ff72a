@file:Suppress("EXPOSED_SUPER_CLASS")

package de.torvinia.pba.ui.guided_tour

import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class GuidedTourActivity : Hilt_GuidedTourActivity()
