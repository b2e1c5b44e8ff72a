/*
 * Tests the tournament screens: ranking pages that load more rows on scroll, filters and an
 * additional ranking, and the rules list checked against StubServer's CMS pages. It also covers
 * the info tab and a logout when the session expires mid-ranking. Expected ranks and values are
 * recomputed from StubServer's depots with the same TOTAL performance ordering, so a change to the
 * server's data moves both sides together. Lists are laid out by hand at 480 by 1600 px so their
 * rows get view holders.
 */
package de.torvinia.pba

import android.view.View
import android.webkit.WebView
import android.widget.ExpandableListView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.CmsItems

@RunWith(RobolectricTestRunner::class)
class TournamentTest : BackendTest() {
    private fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 480, 1600)
    }

    /** Scrolls the ranking list to a row as the player does and returns that row's view. */
    private fun row(list: RecyclerView, position: Int): View {
        // Scrolling first, then laying out, creates the holder for a far position; without the
        // layout the lookup gives null and the !! throws.
        list.scrollToPosition(position)
        layOut(list)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun rankingPagesFiltersAndRulesFromTheStartScreensRankingButton() {
        loggedInAs("anna", "secret1")
        val main = launchApp().get()
        waitUntil { main.findViewById<TextView>(R.id.tvRankStandard).text.isNotEmpty() }
        main.findViewById<View>(R.id.btnTORanking).performClick()
        waitUntil { main.navController.currentDestination?.id == R.id.tournamentFragment }
        // The ranking button opens the tournament pager on its second page, index 1.
        assertEquals(1, main.findViewById<ViewPager2>(R.id.pager).currentItem)

        val list = main.findViewById<RecyclerView>(R.id.rvRanking)
        // 20 rows is the first page; a non-empty status text shows that loading has finished.
        waitUntil { list.adapter?.itemCount == 20 && main.findViewById<TextView>(R.id.tvRankingStatus).text.isNotEmpty() }
        assertEquals(backend.read { contestName }, main.findViewById<TextView>(R.id.tvCompetition).text.toString())
        // A rank is one plus the index in descending TOTAL performance, so index 2 shows as "3.".
        val myRank = backend.read { depots.sortedByDescending { performance(it, "TOTAL", 0, 0) }.indexOfFirst { it.id == 1 } + 1 }
        assertEquals("$myRank.", main.findViewById<View>(R.id.layoutMyRank).text(R.id.tvRankingStandard))
        // Bringing row 19, the last loaded one, into view loads the next page, growing the list to
        // 32.
        row(list, 19)
        waitUntil { list.adapter?.itemCount == 32 }
        // The best-ranked depot not marked visible must show the placeholder instead of its name.
        val secret = backend.read { depots.sortedByDescending { performance(it, "TOTAL", 0, 0) }.indexOfFirst { !it.visible } }
        assertEquals("Name not approved", row(list, secret).text(R.id.tvName))

        // Filter tab 1 keeps only depots whose owner is in org 1; its first row shows the top
        // performer's value.
        val school = backend.read { depots.filter { d -> players.first { it.id == d.ownerId }.orgId == 1 } }
        main.findViewById<TabLayout>(R.id.tabLayoutRankingFilters).getTabAt(1)!!.select()
        val byValue = backend.read { money(value(school.maxBy { performance(it, "TOTAL", 0, 0) })) }
        waitUntil { list.adapter?.itemCount == school.size && row(list, 0).text(R.id.tvValue) == byValue }
        main.findViewById<TabLayout>(R.id.tabLayoutAdditionalRanking).getTabAt(1)!!.select()
        // The additional ranking's first row shows the largest additional amount in the filtered
        // group.
        val byShare = backend.read { money(school.maxOf { additional(it) }) }
        waitUntil { list.adapter?.itemCount == school.size && row(list, 0).text(R.id.tvValue) == byShare }
        // Ranks restart at 1 within the filter and run from 1. to n. without gaps.
        assertEquals((1..school.size).map { "$it." }, school.indices.map { row(list, it).text(R.id.tvRankingStandard) })

        main.findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
        waitUntil { main.findViewById<ExpandableListView>(R.id.elvRules) != null }
        val rules = main.findViewById<ExpandableListView>(R.id.elvRules)
        layOut(rules)
        // Child 0 is not a rule: while collapsed, rules 1 to 4 sit at children 1 to 4.
        assertEquals(app.getString(R.string.menuItem_app_tournament_rule1), rules.getChildAt(1).text(R.id.tvRuleTitle))
        for (n in 1..4) {
            // Each rule's CMS page is fetched directly and must carry, as its h1, the title shown
            // in the list.
            val page = OkHttpClient().newCall(Request.Builder().url(CmsItems(app, prefs).getCmsItemRule(n)).build()).execute().use { it.body!!.string() }
            assertTrue(page, "<h1>${rules.getChildAt(n).text(R.id.tvRuleTitle)}</h1>" in page)
        }
        rules.getChildAt(1).findViewById<View>(R.id.imgArrowHeader).performClick()
        layOut(rules)
        assertTrue(rules.isGroupExpanded(1))
        // Expanding rule 1 inserts its web view as child 2; it passes whether it loaded the CMS
        // URL or the page's HTML as data.
        val page = shadowOf(rules.getChildAt(2).findViewById<WebView>(R.id.webView))
        val shown = page.lastLoadedUrl ?: page.lastLoadDataWithBaseURL?.data.orEmpty()
        assertTrue(shown, shown == "http://localhost:18080/cms/en/rules/1" || "Every team has a depot" in shown)
    }

    @Test
    fun infoListsTheContestAndAnExpiredSessionInTheRankingLogsOut() {
        loggedInAs("anna", "secret1")
        val main = launchApp().get()
        main.binding.appBarMain.bottomNavigation.findViewById<View>(R.id.tournamentFragment).performClick()
        val info = { main.findViewById<LinearLayout>(R.id.container) }
        waitUntil { (info()?.childCount ?: 0) > 0 }
        val texts = (0 until info().childCount).map { info().getChildAt(it).text(android.R.id.text2) }
        // The info rows must include both the contest name and the team name.
        assertTrue(texts.toString(), backend.read { contestName } in texts && "Die Bullen" in texts)

        main.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        waitUntil { main.findViewById<TabLayout>(R.id.tabLayoutRankingFilters) != null }
        expireSession()
        // This filter change after expiry sends the ranking request that fails and ends on the
        // login screen.
        main.findViewById<TabLayout>(R.id.tabLayoutRankingFilters).getTabAt(2)!!.select()
        waitUntil { main.navController.currentDestination?.id == R.id.loginFragment }
    }
}
