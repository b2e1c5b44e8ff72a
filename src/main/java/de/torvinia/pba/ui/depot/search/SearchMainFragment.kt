/*
 * Puts the search tabs together: a ViewPager2 with SearchViewPagerAdapter, tied to the TabLayout
 * by TabLayoutMediator, which names each tab from tabTitles by position. Titles and pages are
 * matched only by index, so their order and count must stay the same in both classes.
 */
package de.torvinia.pba.ui.depot.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import de.torvinia.pba.R
import de.torvinia.pba.databinding.FragmentSearchMainBinding

class SearchMainFragment : Fragment() {
    /**
     * Index 0 is the "all" tab and indexes 1 to 5 are the typed tabs, matching createFragment in
     * SearchViewPagerAdapter. There are six entries because getItemCount returns 6.
     */
    private val tabTitles = intArrayOf(
        R.string.search_tab_all, R.string.search_tab_stocks, R.string.search_tab_bonds,
        R.string.search_tab_funds, R.string.search_tab_derivatives, R.string.search_tab_cryptos
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSearchMainBinding.inflate(inflater, container, false)
        binding.pager.adapter = SearchViewPagerAdapter(this)
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.text = getString(tabTitles[position])
        }.attach()
        return binding.root
    }
}
