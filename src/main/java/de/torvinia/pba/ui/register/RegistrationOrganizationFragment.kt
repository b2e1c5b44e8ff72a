@file:Suppress("EXPOSED_SUPER_CLASS")

package de.torvinia.pba.ui.register

import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class RegistrationOrganizationFragment : Hilt_RegistrationOrganizationFragment()
