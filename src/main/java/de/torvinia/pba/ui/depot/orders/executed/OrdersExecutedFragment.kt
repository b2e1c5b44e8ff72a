@file:Suppress("EXPOSED_SUPER_CLASS")

package de.torvinia.pba.ui.depot.orders.executed

import android.content.SharedPreferences
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class OrdersExecutedFragment : Hilt_OrdersExecutedFragment() {
    @Inject
    lateinit var prefs: SharedPreferences
}
