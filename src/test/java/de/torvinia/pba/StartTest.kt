/*
 * Drives the app's launch path through SplashScreenActivity against StubServer. It checks that
 * startup data loads and leads into the intro, and that a stored login reaches the start screen
 * with its portfolios. It also covers the three splash fallbacks: no network, a shut-down server
 * and a too-old version code. Each test builds the activity itself and polls with waitUntil,
 * because the app's network calls finish off the main looper.
 */
package de.torvinia.pba

import android.view.View
import de.torvinia.pba.util.StringProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest : BackendTest() {
    @Test
    fun splashLoadsStartupDataAndOpensTheIntro() {
        val main = launchApp().get()
        // The test takes a non-null text for this key as the sign that startup strings arrived
        // before MainActivity opened.
        assertNotNull(StringProvider.getStringByKey(app, "exception_key.UNHANDLED"))
        assertEquals(R.id.introFragment, main.navController.currentDestination?.id)
    }

    @Test
    fun aLoggedInPlayerIsLoadedAndLandsOnTheStartScreen() {
        loggedInAs("anna", "secret1")
        val main = launchApp().get()
        // After launch, AppHolder must hold exactly ids 1 and 2, in that order, for this player.
        assertEquals(listOf(1, 2), de.torvinia.pba.util.AppHolder.portfolios!!.map { it.id })
        assertEquals(R.id.startFragment, main.navController.currentDestination?.id)
    }

    @Test
    fun withoutNetworkTheNoInternetLayoutShowsAndRefreshRecovers() {
        setOnline(false)
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        val noInternet = splash.findViewById<View>(R.id.layoutNoInternet)
        waitUntil { noInternet.visibility == View.VISIBLE }
        assertEquals("No internet connection", splash.findViewById<android.widget.TextView>(R.id.tvNoInternetTitle).text.toString())

        setOnline(true)
        // Refresh must retry now that the network is back; the test passes only once the splash
        // starts MainActivity.
        splash.findViewById<View>(R.id.btnRefresh).performClick()
        waitUntil { shadowOf(splash).nextStartedActivity?.component?.className == MainActivity::class.java.name }
    }

    @Test
    fun anUnreachableServerShowsTheErrorLayoutInsteadOfLoadingForever() {
        backend.shutdown()
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        waitUntil { splash.findViewById<View>(R.id.layoutNoInternet).visibility == View.VISIBLE }
    }

    @Test
    fun anAppOlderThanTheServersMinimumShowsTheMandatoryUpdate() {
        // One above the build's own version code is the smallest minimum that makes this app too
        // old.
        backend.setMinVersionCode(BuildConfig.VERSION_CODE + 1)
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        waitUntil { splash.findViewById<View>(R.id.layoutMandatoryUpdate).visibility == View.VISIBLE }
        assertEquals(View.GONE, splash.findViewById<View>(R.id.layoutLoading).visibility)
    }
}
