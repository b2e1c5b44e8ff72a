@file:Suppress("EXPOSED_SUPER_CLASS")

package de.torvinia.pba.ui.depot.orders

import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class OrdersFragment : Hilt_OrdersFragment() {
    companion object {
        fun newInstance() = OrdersFragment()
    }
}
