package de.torvinia.pba.ui.knowledge

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import de.torvinia.pba.ui.knowledge.dictionary.DictionaryFragment
import de.torvinia.pba.ui.knowledge.news.NewsFragment
import de.torvinia.pba.ui.knowledge.videos.VideosFragment

class KnowledgeViewPagerAdapter(val fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = NUM_OF_SCREENS

    override fun createFragment(position: Int): Fragment {
        // Tab order is dictionary, videos, news; any other position falls back to the dictionary
        // tab.
        return when (position) {
            0 -> DictionaryFragment.newInstance()
            1 -> VideosFragment.newInstance()
            2 -> NewsFragment.newInstance()
            else -> DictionaryFragment.newInstance()
        }
    }
}
