/*
 * Covers login, intro skipping, logout, the first-login guided tour, empty-field validation and
 * password reset against the local backend. Helpers act on views by id in main, which each test
 * must launch first. Dialog answers are read with alertMessage and closed through closeDialog.
 * Results are checked in both the stored preferences and the backend log.
 */
package de.torvinia.pba

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import de.torvinia.pba.ui.guided_tour.GuidedTourActivity
import de.torvinia.pba.util.AppHolder
import de.torvinia.pba.util.PreferenceHelper.getAccessToken
import de.torvinia.pba.util.PreferenceHelper.getGuidedTourShown
import de.torvinia.pba.util.PreferenceHelper.getRefreshToken
import de.torvinia.pba.util.PreferenceHelper.isLoggedOut
import de.torvinia.pba.util.PreferenceHelper.setShouldSkipIntro
import de.torvinia.pba.util.PreferenceHelper.shouldSkipIntro
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LoginTest : BackendTest() {
    private lateinit var main: MainActivity

    private fun type(id: Int, text: String) = main.findViewById<EditText>(id).setText(text)
    private fun click(id: Int) = main.findViewById<View>(id).performClick()
    private fun text(id: Int) = main.findViewById<TextView>(id).text.toString()
    private fun at(destination: Int) = main.navController.currentDestination?.id == destination

    /**
     * Taps the positive button and waits until the dialog is no longer showing, so the next step
     * sees the form again.
     */
    private fun closeDialog() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { !ShadowDialog.getLatestDialog().isShowing }
    }

    @Test
    fun skipsTheIntroFailsOnceThenLogsInAndLogsOutFromTheDrawer() {
        main = launchApp().get()
        // No /user request may happen before the player logs in.
        assertTrue(backend.log.none { it.endsWith("/user") })
        click(R.id.btnStart)
        waitUntil { at(R.id.loginFragment) }
        // Tapping start is expected to store the skip-intro flag.
        assertTrue(prefs.shouldSkipIntro())

        type(R.id.etUsername, "anna")
        type(R.id.etPassword, "wrong")
        click(R.id.btnLogin)
        assertEquals("Username or password is wrong.", alertMessage())
        closeDialog()
        // A failed login clears only the password, so retyping it below reuses the typed username.
        assertEquals("", text(R.id.etPassword))
        assertTrue(prefs.isLoggedOut())

        type(R.id.etPassword, "secret1")
        click(R.id.btnLogin)
        waitUntil { at(R.id.startFragment) }
        assertFalse(prefs.isLoggedOut())
        assertEquals(listOf(1, 2), AppHolder.portfolios!!.map { it.id })
        // The token is kept to prove below that the server rejects it after logout.
        val token = prefs.getAccessToken()!!

        click(R.id.tvLogout)
        waitUntil { at(R.id.loginFragment) && backend.log.any { it.startsWith("POST /v-ms1/auth/logout") } }
        assertTrue(prefs.isLoggedOut())
        assertNull(prefs.getAccessToken())
        assertNull(prefs.getRefreshToken())
        // A separate OkHttpClient sends the old token directly, bypassing the app's own handling.
        // Polling until a 401 allows the logout to finish asynchronously.
        val request = Request.Builder().url("http://localhost:18080/v-ms1/user").header("Authorization", "Bearer $token").build()
        waitUntil { OkHttpClient().newCall(request).execute().use { it.code } == 401 }
    }

    @Test
    fun onlyTheFirstLoginOpensTheGuidedTourOverTheStartScreen() {
        // Setting the skip-intro flag makes the launch go straight to the login screen.
        prefs.setShouldSkipIntro(true)
        main = launchApp().get()
        fun logIn() {
            type(R.id.etUsername, "ben")
            type(R.id.etPassword, "secret2")
            click(R.id.btnLogin)
            waitUntil { at(R.id.startFragment) }
        }
        logIn()
        // nextStartedActivity removes the intent it returns, so the later null check sees only
        // activities started after this point.
        val tour = shadowOf(main).nextStartedActivity
        assertEquals(GuidedTourActivity::class.java.name, tour.component?.className)
        // The tour activity has to be built and set up for it to record that it was shown.
        Robolectric.buildActivity(GuidedTourActivity::class.java, tour).setup()
        waitUntil { prefs.getGuidedTourShown() }

        click(R.id.tvLogout)
        waitUntil { at(R.id.loginFragment) }
        logIn()
        // The second login starts no activity, so the tour appears only once.
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun emptyFieldsShowTheirErrorsAndSendNothing() {
        prefs.setShouldSkipIntro(true)
        main = launchApp().get()
        click(R.id.btnLogin)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.tvInvalidUsername).visibility)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.tvInvalidPassword).visibility)
        type(R.id.etUsername, "anna")
        click(R.id.btnLogin)
        assertEquals(View.GONE, main.findViewById<View>(R.id.tvInvalidUsername).visibility)
        // With an empty password, no login request reaches the backend.
        assertFalse(backend.log.any { it.startsWith("POST /v-ms1/auth/login") })
        assertTrue(at(R.id.loginFragment))
    }

    @Test
    fun resetPasswordForAnUnknownAndAKnownUsername() {
        prefs.setShouldSkipIntro(true)
        main = launchApp().get()
        click(R.id.tvForgotPassword)
        waitUntil { at(R.id.resetPasswordFragment) }

        click(R.id.btnNext)
        assertEquals("Please enter your username.", text(R.id.tvInvalidUsername))

        type(R.id.etUsername, "nobody")
        click(R.id.btnNext)
        // An unknown name is reported under the username field after the server answers, hence the
        // wait.
        waitUntil { text(R.id.tvInvalidUsername) == "The username nobody does not exist." }

        type(R.id.etUsername, "ben")
        click(R.id.btnNext)
        assertEquals("We sent an e-mail to ben@example.org.", alertMessage())
        // The backend records a mail starting with "reset ben " for the known user.
        assertTrue(backend.read { mails.any { it.startsWith("reset ben ") } })
        closeDialog()
        waitUntil { at(R.id.loginFragment) }
    }
}
