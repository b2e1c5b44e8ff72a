/*
 * Supplies the three pages of a ViewPager2 hosted by the given fragment, creating a new page
 * fragment for each position when the pager asks for it.
 */
package de.torvinia.pba.ui.knowledge

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import de.torvinia.pba.ui.knowledge.dictionary.DictionaryFragment
import de.torvinia.pba.ui.knowledge.news.NewsFragment
import de.torvinia.pba.ui.knowledge.videos.VideosFragment

const val NUM_OF_SCREENS = 3
const val NUM_OF_SCREENS_VR = 2

class KnowledgeViewPagerAdapter(val fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = NUM_OF_SCREENS

    /**
     * Positions 0, 1 and 2 map to dictionary, videos and news; any other position falls back to a
     * dictionary page.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> DictionaryFragment.newInstance()
            1 -> VideosFragment.newInstance()
            2 -> NewsFragment.newInstance()
            else -> DictionaryFragment.newInstance()
        }
    }
}
