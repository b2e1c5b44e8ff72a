/*
 * Supplies the four depot tabs to a ViewPager2: positions, orders, allocations and watchlist at
 * indices 0 to 3. FragmentStateAdapter asks for each page on demand, and every page is built by
 * its fragment's newInstance factory.
 */
package de.torvinia.pba.ui.depot

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import de.torvinia.pba.ui.depot.allocations.AllocationsFragment
import de.torvinia.pba.ui.depot.orders.OrdersFragment
import de.torvinia.pba.ui.depot.positions.PositionsFragment
import de.torvinia.pba.ui.depot.watchlist.WatchlistFragment

class DepotViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        // Any index outside 0 to 3 falls back to a new positions page, although getItemCount keeps
        // ViewPager2 from requesting one.
        return when (position) {
            0 -> PositionsFragment.newInstance()
            1 -> OrdersFragment.newInstance()
            2 -> AllocationsFragment.newInstance()
            3 -> WatchlistFragment.newInstance()
            else -> PositionsFragment.newInstance()
        }
    }

    /**
     * This count must match the cases above, so adding a tab means changing both.
     */
    override fun getItemCount(): Int {
        return 4
    }

}
