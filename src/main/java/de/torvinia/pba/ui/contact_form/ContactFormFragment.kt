@file:Suppress("EXPOSED_SUPER_CLASS")

package de.torvinia.pba.ui.contact_form

import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class ContactFormFragment : Hilt_ContactFormFragment()
