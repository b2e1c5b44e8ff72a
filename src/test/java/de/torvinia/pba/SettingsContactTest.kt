/*
 * Exercises the settings screen, the contact form and the drawer's web pages against the backend
 * fixture. Switching the language recreates the activity, so that test keeps the controller and
 * reads the new instance from it afterwards. The contact form's image picking is answered through
 * Robolectric shadows: the picture bytes are registered for a content URI and returned as the
 * activity result. Failures are produced by going offline and by shutting the backend down, and
 * web pages are checked through the shadow WebView's last loaded URL and headers.
 */
package de.torvinia.pba

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import de.torvinia.pba.util.PreferenceHelper.getBiometricEnabled
import de.torvinia.pba.util.PreferenceHelper.getCurrentLocale
import de.torvinia.pba.util.StringProvider
import java.io.ByteArrayInputStream
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Settings (language, biometric switch), the contact form and the drawer's web pages. */
@RunWith(RobolectricTestRunner::class)
class SettingsContactTest : BackendTest() {

    @Before
    fun setUp() = loggedInAs("anna", "secret1")

    /**
     * Null-safe so it can be polled while the view does not exist yet.
     */
    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id)?.text?.toString()

    /**
     * Only a showing dialog counts, so a dismissed earlier dialog cannot satisfy a wait.
     */
    private fun dialogMessage() =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun switchingTheLanguageLoadsItsTextsAndShowsTheAppInIt() {
        val controller = launchApp()
        val main = controller.get()
        main.binding.tvSettings.performClick()
        waitUntil { text(main, R.id.tvLanguageTitle) == "Language" }
        assertEquals("English", text(main, R.id.tvCurrentLanguage))
        assertEquals("Log in with fingerprint", text(main, R.id.tvBiometricTitle))

        // The click goes to a cover view over the switch, and the preference changes at once.
        main.findViewById<View>(R.id.viewSwitchCover).performClick()
        assertTrue(prefs.getBiometricEnabled())

        main.findViewById<View>(R.id.clLanguageHolder).performClick()
        val items = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvItems)
        waitUntil {
            // Measures and lays the dialog's list out by hand on every poll, 600 px wide and at
            // most 600 px high, so that its rows get bound and can be counted.
            items.measure(MeasureSpec.makeMeasureSpec(600, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(600, MeasureSpec.AT_MOST))
            items.layout(0, 0, 600, items.measuredHeight)
            items.childCount == 2
        }
        assertEquals("Deutsch", (items.getChildAt(0) as TextView).text.toString())
        items.getChildAt(0).performClick()

        // Choosing a language recreates the activity, so the wait asks for an instance other than
        // main that already shows the German title.
        waitUntil { controller.get() !== main && text(controller.get(), R.id.tvLanguageTitle) == "Sprache" }
        val shown = controller.get()
        assertEquals("Deutsch", text(shown, R.id.tvCurrentLanguage))
        assertEquals("Mit Fingerabdruck anmelden", text(shown, R.id.tvBiometricTitle))
        // The biometric switch keeps its state across the recreation.
        assertTrue(shown.findViewById<SwitchCompat>(R.id.swBiometric).isChecked)
        assertEquals("de", prefs.getCurrentLocale())
        assertEquals("Ein unerwarteter Fehler ist aufgetreten.", StringProvider.getStringByKey(app, "exception_key.UNHANDLED"))
        // The German texts come from the server: the string lookup and the logged localization
        // request both show it.
        assertTrue(backend.log.contains("GET /v-ms1/localization/de"))

        shown.binding.appBarMain.bottomNavigation.selectedItemId = R.id.depotFragment
        shown.tapTab(4, 1)
        shown.tapTab(3, 0)
        val open = { shown.visibleView<ViewGroup>(R.id.swipe_refresh_open)?.findViewById<RecyclerView>(R.id.recyclerView) }
        waitUntil { open()?.adapter?.itemCount == 2 }
        // A deeper screen, the open orders under the depot tab, also shows its labels in German.
        assertEquals("Verkauf / Stop", open()!!.texts(R.id.tvOrderType)[0])

        shown.binding.tvFAQ.performClick()
        waitUntil { shown.findViewById<WebView>(R.id.webView) != null }
        // The FAQ page is loaded in the chosen language.
        assertEquals("http://localhost:18080/cms/de/faq", shadowOf(shown.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun aContactMessageWithAPictureReachesTheServerAndAnEmptySubjectIsStopped() {
        val main = launchApp().get()
        main.navController.navigate(MobileNavigationDirections.actionGlobalContactFormFragment())
        waitUntil { main.findViewById<View>(R.id.bnSend) != null }
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.tvNoteLoggedIn).visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.tvNote).visibility)

        val subject = main.findViewById<EditText>(R.id.etSubject)
        main.findViewById<EditText>(R.id.etMessage).setText("My order did not show up.")
        main.findViewById<View>(R.id.bnSend).performClick()
        // A missing subject is shown as an EditText error and nothing is sent.
        assertEquals("Please enter a subject.", subject.error.toString())

        // The picture is fetched from the fixture server and registered for a content URI, so the
        // app can read it when the result arrives.
        val picture = OkHttpClient().newCall(Request.Builder().url("http://localhost:18080/pictures/screenshot.png").build())
            .execute().use { it.body!!.bytes() }
        val uri = Uri.parse("content://media/picture/1")
        shadowOf(main.contentResolver).registerInputStream(uri, ByteArrayInputStream(picture))
        main.findViewById<View>(R.id.bnAddImage).performClick()
        // Answers the activity the app started for a result with RESULT_OK and the registered URI,
        // as a picker would.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(uri))
        assertEquals(1, main.findViewById<RecyclerView>(R.id.rvImages).adapter!!.itemCount)

        subject.setText("Order missing")
        main.findViewById<View>(R.id.bnSend).performClick()
        waitUntil { dialogMessage() == "Thank you, your message has arrived." }
        assertEquals("", subject.text.toString())
        // A successful send clears both the subject and the picked images.
        assertEquals(0, main.findViewById<RecyclerView>(R.id.rvImages).adapter!!.itemCount)
        val sent = backend.read { contactMessages.single() }
        assertEquals("anna", sent["username"])
        assertEquals("Order missing", sent["subject"])
        assertEquals("My order did not show up.", sent["message"])
        // The backend stores the picture under its own file name, not under the URI.
        assertEquals(listOf("picture0.jpg"), sent["pictures"])
    }

    @Test
    fun aFailedSendShowsTheLocalizedErrorAndKeepsTheForm() {
        val main = launchApp().get()
        main.navController.navigate(MobileNavigationDirections.actionGlobalContactFormFragment())
        waitUntil { main.findViewById<View>(R.id.bnSend) != null }
        main.findViewById<EditText>(R.id.etSubject).setText("Question")
        main.findViewById<EditText>(R.id.etMessage).setText("Hello")

        // Offline gives the no-connection message; back online with the server shut down, the
        // generic localized error appears instead, and the form keeps its input.
        setOnline(false)
        main.findViewById<View>(R.id.bnSend).performClick()
        waitUntil { dialogMessage() == "No internet connection" }
        ShadowDialog.getLatestDialog().dismiss()
        setOnline(true)

        backend.shutdown()
        main.findViewById<View>(R.id.bnSend).performClick()
        waitUntil { dialogMessage() == "An unexpected error occurred." }
        assertEquals("Question", main.findViewById<EditText>(R.id.etSubject).text.toString())
    }

    @Test
    fun eachDrawerPageLoadsItsCmsPageInThePlayersLanguage() {
        val main = launchApp().get()
        val pages = mapOf(main.binding.tvFAQ to "faq", main.binding.tvRules to "rules",
            main.binding.tvPrivacy to "privacy", main.binding.tvImprint to "imprint")
        for ((item, page) in pages) {
            item.performClick()
            // Waiting for the back stack entry's cmsItemId confirms the new page was opened before
            // the WebView, which may still hold the previous page, is read.
            waitUntil { main.navController.currentBackStackEntry?.arguments?.getString("cmsItemId") == page }
            waitUntil { main.findViewById<WebView>(R.id.webView) != null }
            val webView = shadowOf(main.findViewById<WebView>(R.id.webView))
            val url = "http://localhost:18080/cms/en/$page"
            assertEquals(url, webView.lastLoadedUrl)
            // Every load must carry the X-Android-Connect-String header with the configured value.
            assertEquals("YOUR_CONNECT_STRING", webView.lastAdditionalHttpHeaders["X-Android-Connect-String"])
            // A direct request confirms that the server actually serves the page.
            OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { assertEquals(200, it.code) }
        }
    }
}
