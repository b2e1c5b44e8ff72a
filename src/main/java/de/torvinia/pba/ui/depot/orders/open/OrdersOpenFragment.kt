@file:Suppress("EXPOSED_SUPER_CLASS")

package de.torvinia.pba.ui.depot.orders.open

import android.content.SharedPreferences
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class OrdersOpenFragment : Hilt_OrdersOpenFragment() {
    @Inject
    lateinit var prefs: SharedPreferences
}
