/*
 * Knowledge screen with three tabs, dictionary, videos and news, in a ViewPager2 whose tabs are
 * labelled by a TabLayoutMediator. Opened with fromStart, it starts on the videos tab.
 */
package de.torvinia.pba.ui.knowledge

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import de.torvinia.pba.R

/** Dictionary, videos and news as tabs; opened from the start screen (fromStart) it shows the videos. */
class KnowledgeFragment : Fragment(R.layout.fragment_knowledge) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val pager = view.findViewById<ViewPager2>(R.id.vpKnowledge)
        pager.adapter = KnowledgeViewPagerAdapter(this)
        val titles = intArrayOf(R.string.knowledge_dictionary, R.string.knowledge_videos, R.string.knowledge_news)
        // Titles are picked by position, so the pager must keep this order and have at most three
        // pages.
        TabLayoutMediator(view.findViewById<TabLayout>(R.id.tlKnowledge), pager) { tab, position -> tab.setText(titles[position]) }.attach()
        // Runs only on first creation, so a restored tab survives recreation. The false argument
        // skips the scroll animation.
        if (savedInstanceState == null && arguments?.getBoolean("fromStart") == true) pager.setCurrentItem(1, false)
    }
}
