@file:Suppress("EXPOSED_SUPER_CLASS")

package de.torvinia.pba.ui.login

import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class ResetPasswordFragment : Hilt_ResetPasswordFragment()
