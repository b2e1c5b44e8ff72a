/*
 * Drives the knowledge section as a logged-in player, covering the dictionary, the video tab and
 * the news web views. Tests find views by searching the whole decor view tree for exact texts or
 * view types. Locale changes are written straight to prefs, and each test leaves the section and
 * opens it again so the screens load in the new language.
 */
package de.torvinia.pba

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.tabs.TabLayout
import de.torvinia.pba.util.PreferenceHelper.setCurrentLocale
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class KnowledgeTest : BackendTest() {
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        loggedInAs("anna", "secret1")
        main = launchApp().get()
    }

    /**
     * Collects this view and all its descendants of the given type in pre-order, so the returned
     * order matches the tree order.
     */
    private fun <T : View> View.all(type: Class<T>): List<T> =
        (if (type.isInstance(this)) listOf(type.cast(this)!!) else emptyList()) +
            ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all(type) } } ?: emptyList())

    /**
     * Returns the first TextView whose text equals the argument exactly, or null when none is on
     * screen.
     */
    private fun shown(text: String) = main.window.decorView.all(TextView::class.java).find { it.text.toString() == text }

    private fun openKnowledge() {
        main.binding.appBarMain.bottomNavigation.selectedItemId = R.id.knowledgeFragment
        waitUntil { main.navController.currentDestination?.id == R.id.knowledgeFragment && main.findViewById<View>(R.id.tlKnowledge) != null }
    }

    private fun openTab(index: Int) = main.findViewById<TabLayout>(R.id.tlKnowledge).getTabAt(index)!!.select()

    private fun openKeyword(keyword: String) {
        waitUntil { shown(keyword) != null }
        shown(keyword)!!.performClick()
        waitUntil { main.navController.currentDestination?.id == R.id.dictionaryDetailsFragment }
    }

    /**
     * Returns null unless exactly one WebView is present, and otherwise the URL Robolectric last
     * recorded for it.
     */
    private fun loadedUrl(): String? = main.window.decorView.all(WebView::class.java).singleOrNull()?.let { shadowOf(it).lastLoadedUrl }

    @Test
    fun aPlayerReadsAKeywordWatchesVideosInBothLanguagesAndOpensTheNews() {
        openKnowledge()
        waitUntil { shown("Dividend") != null }
        // The keyword's grandparent is the letter section holding it, and its tvTitle shows the
        // initial letter.
        val letter = (shown("Dividend")!!.parent.parent as View).findViewById<TextView>(R.id.tvTitle)
        assertEquals("D", letter.text.toString())
        openKeyword("Dividend")
        assertEquals("The part of the profit a company pays to its shareholders.", main.findViewById<TextView>(R.id.tvDescription).text.toString())
        main.onBackPressedDispatcher.onBackPressed()

        val titles = listOf("What is a share?", "How the stock exchange works", "Order types explained")
        waitUntil { main.navController.currentDestination?.id == R.id.knowledgeFragment && main.findViewById<View>(R.id.tlKnowledge) != null }
        openTab(1)
        waitUntil { titles.all { shown(it) != null } }
        // Only shown players are compared, and their media URIs must follow the three video titles
        // in order.
        assertEquals((1..3).map { "http://localhost:18080/media/en/video-$it.mp4" },
            main.window.decorView.all(PlayerView::class.java).filter { it.isShown }.map { it.player!!.currentMediaItem!!.localConfiguration!!.uri.toString() })

        // Switching to the start fragment removes tlKnowledge, so opening the knowledge section
        // again rebuilds it in German.
        prefs.setCurrentLocale("de")
        main.binding.appBarMain.bottomNavigation.selectedItemId = R.id.startFragment
        waitUntil { main.navController.currentDestination?.id == R.id.startFragment && main.findViewById<View>(R.id.tlKnowledge) == null }
        openKnowledge()
        openTab(1)
        waitUntil { listOf("Was ist eine Aktie?", "So funktioniert die Börse", "Orderarten einfach erklärt").all { shown(it) != null } }
        // The English title must be gone, which shows the list was replaced rather than appended
        // to.
        assertEquals(null, shown(titles[0]))

        openTab(2)
        waitUntil { loadedUrl() == "http://localhost:18080/cms/de/news" }
        main.binding.tvMarketNews.performClick()
        waitUntil { main.navController.currentDestination?.id == R.id.marketNewsYoutubeFragment && loadedUrl() == "http://localhost:18080/cms/de/market-news" }
    }

    @Test
    fun theDictionaryIsCachedPerLanguageAndAnExpiredSessionLeadsToLogin() {
        // A lambda, so every call counts the backend log again at that moment.
        val requests = { backend.log.count { it.startsWith("GET /v-ms1/dictionary") } }
        openKnowledge()
        openKeyword("Share")
        main.onBackPressedDispatcher.onBackPressed()
        openKeyword("Share")
        // Opening the keyword twice sends a single dictionary request, so the second opening is
        // served from the cache.
        assertEquals(1, requests())

        // With the locale switched to German, the cached English dictionary no longer applies. The
        // new request meets the expired session, which sends the app to login and makes the count
        // 2.
        prefs.setCurrentLocale("de")
        expireSession()
        main.onBackPressedDispatcher.onBackPressed()
        waitUntil { main.navController.currentDestination?.id == R.id.loginFragment }
        assertEquals(2, requests())
    }
}
