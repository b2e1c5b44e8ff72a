/*
 * Hosts the orders screen as three swipeable tabs for open, executed and cancelled orders. A
 * FragmentStateAdapter creates each page's fragment on demand, and TabLayoutMediator links the tab
 * strip to the ViewPager2 and labels each tab from titles.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package de.torvinia.pba.ui.depot.orders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import de.torvinia.pba.R
import de.torvinia.pba.databinding.FragmentOrdersBinding
import de.torvinia.pba.ui.depot.orders.canceled.OrdersCanceledFragment
import de.torvinia.pba.ui.depot.orders.executed.OrdersExecutedFragment
import de.torvinia.pba.ui.depot.orders.open.OrdersOpenFragment

@AndroidEntryPoint(Fragment::class)
class OrdersFragment : Hilt_OrdersFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentOrdersBinding.inflate(inflater, container, false)
        // The adapter is built on this fragment, so the pages are its child fragments and are
        // saved and restored with it.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 3
            // Positions must follow the order of titles; any position past 1 yields the cancelled
            // page.
            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> OrdersOpenFragment()
                1 -> OrdersExecutedFragment()
                else -> OrdersCanceledFragment()
            }
        }
        val titles = listOf(R.string.orders_tab_open, R.string.orders_tab_executed, R.string.orders_tab_canceled)
        // attach() must come after the adapter is set, since the mediator reads the page count
        // from it.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position -> tab.setText(titles[position]) }.attach()
        return binding.root
    }

    companion object {
        fun newInstance() = OrdersFragment()
    }
}
