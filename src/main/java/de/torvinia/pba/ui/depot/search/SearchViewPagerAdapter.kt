/*
 * Maps each of the six tab positions to a fresh search fragment, with the page order matching the
 * titles in SearchMainFragment.
 */
package de.torvinia.pba.ui.depot.search

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import de.torvinia.pba.ui.depot.search.all.SearchAllFragment
import de.torvinia.pba.ui.depot.search.bonds.SearchBondsFragment
import de.torvinia.pba.ui.depot.search.cryptos.SearchCryptosFragment
import de.torvinia.pba.ui.depot.search.derivatives.SearchDerivativesFragment
import de.torvinia.pba.ui.depot.search.funds.SearchFundsFragment
import de.torvinia.pba.ui.depot.search.stocks.SearchStocksFragment

class SearchViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    /**
     * Must equal the size of tabTitles in SearchMainFragment; a larger count would read past the
     * end of that array.
     */
    override fun getItemCount(): Int = 6

    override fun createFragment(position: Int): Fragment = when (position) {
        1 -> SearchStocksFragment()
        2 -> SearchBondsFragment()
        3 -> SearchFundsFragment()
        4 -> SearchDerivativesFragment()
        5 -> SearchCryptosFragment()
        else -> SearchAllFragment()
    }
}
