/*
 * Shows the allocations part of the depot as two swipeable pages with tabs, performance first and
 * the position breakdown second. It holds no state of its own, since each page loads its own data.
 */
package de.torvinia.pba.ui.depot.allocations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import de.torvinia.pba.R
import de.torvinia.pba.databinding.FragmentAllocationsBinding
import de.torvinia.pba.ui.depot.allocations.performance.PerformanceFragment
import de.torvinia.pba.ui.depot.allocations.positions.AllocationPositionsFragment

class AllocationsFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentAllocationsBinding.inflate(inflater, container, false)
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2
            // Position 0 is the performance page; every other position, which here is only 1, is
            // the positions page.
            override fun createFragment(position: Int): Fragment =
                if (position == 0) PerformanceFragment() else AllocationPositionsFragment()
        }
        // Indexed by position, in the same order as createFragment.
        val titles = listOf(R.string.allocations_tab_performance, R.string.allocations_tab_positions)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position -> tab.setText(titles[position]) }.attach()
        return binding.root
    }

    companion object {
        /**
         * No arguments are needed.
         */
        fun newInstance() = AllocationsFragment()
    }
}
