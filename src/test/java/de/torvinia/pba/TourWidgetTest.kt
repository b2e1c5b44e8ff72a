/*
 * Covers the guided tour opened from the drawer, including its loading, error page and preference
 * cache. It then tests the competition and chart widgets when logged out and logged in. Expected
 * values come from StubServer's own data through backend.read, so the assertions follow whatever
 * the server holds. backend.log counts requests to prove caching and single fetches. Widgets are
 * driven with an APPWIDGET_UPDATE intent for one widget id, either passed straight to a provider's
 * onReceive or broadcast to a provider bound in the shadow AppWidgetManager.
 */
package de.torvinia.pba

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import de.torvinia.pba.ui.guided_tour.GuidedTourActivity
import de.torvinia.pba.util.Functions
import de.torvinia.pba.util.PreferenceHelper.getCachedGuidedTourEn
import de.torvinia.pba.util.PreferenceHelper.getGuidedTourShown
import de.torvinia.pba.util.PreferenceHelper.isLoggedOut
import de.torvinia.pba.widgets.ChartWidgetProvider
import de.torvinia.pba.widgets.CompetitionWidgetProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The guided tour from the drawer, the home-screen widgets and the shortcuts activity they open. */
@RunWith(RobolectricTestRunner::class)
class TourWidgetTest : BackendTest() {

    private fun openTour(main: MainActivity): GuidedTourActivity {
        main.binding.tvGuidedTour.performClick()
        // The drawer click only queues the intent; the test checks its target and builds
        // GuidedTourActivity itself, since Robolectric does not start it.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(GuidedTourActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(GuidedTourActivity::class.java, intent).setup().get()
    }

    private fun page(tour: Activity, position: Int): View? =
        (tour.findViewById<ViewPager2>(R.id.viewPager).getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(position)?.itemView

    private fun picture(tour: Activity, position: Int) = page(tour, position)?.findViewById<ImageView>(R.id.ivGuidedTour)

    /**
     * The prefix match counts every tour request, whatever path or query follows.
     */
    private fun tourRequests() = backend.log.count { it.startsWith("GET /v-ms1/guided-tour") }

    /**
     * Names a single widget id, so the provider updates only that one.
     */
    private fun update(provider: Class<*>, id: Int) = Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
        .setComponent(ComponentName(app, provider)).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id))

    @Test
    fun aPlayerPagesThroughTheGuidedTourFromTheDrawer() {
        loggedInAs("anna", "secret1")
        val tour = openTour(launchApp().get())
        val pager = tour.findViewById<ViewPager2>(R.id.viewPager)
        // Four pages plus a drawable on page 0 mean that both the tour and its first picture have
        // loaded.
        waitUntil { pager.adapter?.itemCount == 4 && picture(tour, 0)?.drawable != null }
        assertEquals(View.GONE, tour.findViewById<View>(R.id.layoutLoadingWheel).visibility)
        // The picture's description joins the page title and text with a newline.
        assertEquals("Start\nHere you see your depot, your rank and the news.", picture(tour, 0)!!.contentDescription)

        pager.setCurrentItem(1, false)
        waitUntil { picture(tour, 1)?.drawable != null }
        assertEquals("Depot\nYour positions, orders and the watchlist.", picture(tour, 1)!!.contentDescription)
        // After a successful load the shown flag is true; the failure test below shows it stays
        // false when loading fails.
        assertTrue(prefs.getGuidedTourShown())

        page(tour, 1)!!.findViewById<View>(R.id.ivExitGuidedTour).performClick()
        // The exit button on a page finishes the activity.
        assertTrue(tour.isFinishing)
    }

    @Test
    fun anUnloadableTourShowsTheErrorPageAndALoadedTourIsCached() {
        loggedInAs("anna", "secret1")
        val main = launchApp().get()
        // Going offline only after launch lets the app start normally, so that only the tour load
        // fails.
        setOnline(false)
        val failed = openTour(main)
        waitUntil { page(failed, 0)?.findViewById<View>(R.id.clError)?.visibility == View.VISIBLE }
        assertEquals("No internet connection", page(failed, 0)!!.findViewById<TextView>(R.id.tvErrorTitle).text.toString())
        assertEquals(View.GONE, picture(failed, 0)!!.visibility)
        assertFalse(prefs.getGuidedTourShown())

        setOnline(true)
        val loaded = openTour(main)
        waitUntil { loaded.findViewById<ViewPager2>(R.id.viewPager).adapter?.itemCount == 4 }
        // The English tour text is kept in preferences after the first good load.
        assertTrue(prefs.getCachedGuidedTourEn().contains("Dictionary, videos and quizzes help you learn."))
        // The offline attempt logged no request, so this is the single load.
        assertEquals(1, tourRequests())

        val cached = openTour(main)
        waitUntil { picture(cached, 0)?.drawable != null }
        assertEquals(4, cached.findViewById<ViewPager2>(R.id.viewPager).adapter!!.itemCount)
        // Still one request: the third opening is served from the cache.
        assertEquals(1, tourRequests())
    }

    @Test
    fun theCompetitionWidgetOffersLoginWhenLoggedOutAndShowsTheDepotWhenLoggedIn() {
        prefs.isLoggedOut(true)
        val loggedOut = CompetitionWidgetProvider()
        // onReceive is called on this instance so its remoteViews can be read back, then applied
        // into a throwaway FrameLayout to get real views.
        loggedOut.onReceive(app, update(CompetitionWidgetProvider::class.java, 1))
        val view = loggedOut.remoteViews.apply(app, FrameLayout(app))
        assertEquals("Stock Market Game", view.findViewById<TextView>(R.id.tvCompetitionName).text.toString())
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.btnLogin).visibility)
        // While logged out, the login button shows and the ranking block is hidden.
        assertEquals(View.INVISIBLE, view.findViewById<View>(R.id.rlRankingHolder).visibility)

        view.findViewById<View>(R.id.btnLogin).performClick()
        // The login button starts ShortcutsActivity; peeking waits without taking the intent from
        // the queue, so the next line can take it.
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val shortcut = shadowOf(app).nextStartedActivity
        assertEquals(ShortcutsActivity::class.java.name, shortcut.component?.className)
        val shortcuts = Robolectric.buildActivity(ShortcutsActivity::class.java, shortcut).setup().get()
        // ShortcutsActivity forwards to the splash screen, the normal start path.
        assertEquals(SplashScreenActivity::class.java.name, shadowOf(shortcuts).nextStartedActivity.component?.className)

        loggedInAs("anna", "secret1")
        val widget = CompetitionWidgetProvider()
        widget.onReceive(app, update(CompetitionWidgetProvider::class.java, 1))
        var shown: View? = null
        // The views are re-applied on every poll because the provider updates them only after its
        // network call returns.
        waitUntil {
            shown = widget.remoteViews.apply(app, FrameLayout(app))
            shown!!.findViewById<TextView>(R.id.tvAccountValue).text.isNotEmpty()
        }
        // Reads depot 1's value and start amount from StubServer; total return is value minus
        // start, e.g. 10,500 against 10,000 shows 500, formatted.
        val (value, start) = backend.read { depots.first { it.id == 1 }.let { value(it) to it.start } }
        fun shownText(id: Int) = shown!!.findViewById<TextView>(id).text.toString()
        assertEquals(Functions.formatFloatCurrency(app, value.toFloat(), prefs, true), shownText(R.id.tvAccountValue))
        assertEquals(Functions.formatFloatCurrency(app, (value - start).toFloat(), prefs, true), shownText(R.id.tvTotalReturnValue))
        assertEquals("Stock market game (students)", shownText(R.id.tvCompetitionName))
        assertEquals(View.GONE, shown!!.findViewById<View>(R.id.btnLogin).visibility)
        assertEquals(View.VISIBLE, shown!!.findViewById<View>(R.id.rlRankingHolder).visibility)
        // A single user request shows the widget fetched the profile only once.
        assertEquals(1, backend.log.count { it == "GET /v-ms1/user" })
    }

    @Test
    fun theChartWidgetDrawsTheDepotsValuesOrSaysWhyNot() {
        prefs.isLoggedOut(true)
        val manager = shadowOf(AppWidgetManager.getInstance(app))
        // Binding id 7 to the chart provider lets getViewFor return what the provider last set for
        // that id.
        manager.bindAppWidgetId(7, ComponentName(app, ChartWidgetProvider::class.java))
        fun chart() = manager.getViewFor(7)?.findViewById<ImageView>(R.id.ivChart)
        fun error() = manager.getViewFor(7)?.findViewById<TextView>(R.id.tvError)

        app.sendBroadcast(update(ChartWidgetProvider::class.java, 7))
        waitUntil { error()?.visibility == View.VISIBLE }
        assertEquals("Log in to see your depot's chart.", error()!!.text.toString())

        loggedInAs("anna", "secret1")
        app.sendBroadcast(update(ChartWidgetProvider::class.java, 7))
        // A content description on the chart marks that the provider has rendered it.
        waitUntil { chart()?.contentDescription != null }
        // The expected amount is the second field of the last point in depot 1's series.
        val last = backend.read { series(depots.first { it.id == 1 }).last()[1].toDouble() }
        assertEquals("Depot value: " + Functions.formatFloatCurrency(app, last.toFloat(), prefs, true), chart()!!.contentDescription)
        // The chart reaches the widget as a BitmapDrawable on the ImageView.
        assertTrue(chart()!!.drawable is BitmapDrawable)
        assertEquals(View.GONE, error()!!.visibility)
        assertTrue(backend.log.contains("GET /v-ms1/portfolios/1/values"))

        // clara's depot has no values on StubServer, which leads to the empty message.
        loggedInAs("clara", "secret3")
        app.sendBroadcast(update(ChartWidgetProvider::class.java, 7))
        waitUntil { error()?.visibility == View.VISIBLE }
        assertEquals("Your depot has no values yet.", error()!!.text.toString())
    }
}
