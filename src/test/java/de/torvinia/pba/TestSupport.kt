/*
 * Shared helpers for the Robolectric tests: a StubServer on port 18080, a polling loop that drains
 * the main looper while background calls finish, a network switch, launching through the splash
 * screen and navigation shortcuts. loggedInAs must run before launchApp, because it fetches tokens
 * from the running server over real HTTP and writes them into the preferences the app reads at
 * start. BackendTest gives every test a fresh server and shuts it afterwards, so backend is usable
 * only inside a test. The view helpers search the live window tree and lay lists out so their rows
 * exist.
 */
package de.torvinia.pba

import android.app.Application
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import org.robolectric.RuntimeEnvironment
import com.google.gson.JsonParser
import de.torvinia.pba.stub.StubServer
import de.torvinia.pba.util.Functions
import de.torvinia.pba.util.PreferenceHelper
import de.torvinia.pba.util.PreferenceHelper.isLoggedOut
import de.torvinia.pba.util.PreferenceHelper.setAccessToken
import de.torvinia.pba.util.PreferenceHelper.setRefreshToken
import de.torvinia.pba.util.PreferenceHelper.setShouldSkipIntro
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo

/** Starts the stand-in backend on the port that R.string.base_url names. */
fun startBackend(): StubServer = StubServer().also { it.start(18080) }

/** Runs the main looper until [condition] holds, while the app's network calls run on their threads. */
fun waitUntil(timeoutMs: Long = 15000, condition: () -> Boolean) {
    // The deadline is wall-clock time; with the default 15000 ms and 20 ms sleeps, the condition
    // is checked at most about 750 times before fail.
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        // Idling first runs posted main-thread work, such as callbacks from finished network
        // calls, so the condition sees their effect.
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        // The sleep leaves time for the app's worker threads between checks.
        Thread.sleep(20)
    }
    fail("condition not reached in $timeoutMs ms")
}

fun setOnline(online: Boolean) {
    val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
    // The last argument is the connected flag, so offline gives a Wi-Fi network in DISCONNECTED
    // state rather than no network at all; available stays true either way.
    shadowOf(cm).setActiveNetworkInfo(
        ShadowNetworkInfo.newInstance(
            if (online) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, online
        )
    )
}

/** Starts the app as the launcher does and returns MainActivity once the splash screen has opened it. */
fun launchApp(): ActivityController<MainActivity> {
    val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
    var next: Intent? = null
    // nextStartedActivity removes the intent from Robolectric's queue when read, so it is captured
    // inside the poll rather than read again afterwards.
    waitUntil { shadowOf(splash.get()).nextStartedActivity?.also { next = it } != null }
    // Passing the captured intent keeps any extras the splash put on it.
    return Robolectric.buildActivity(MainActivity::class.java, next).setup()
}

/** A player who logged in earlier: the stand-in's tokens stored as the login screen stores them. */
fun loggedInAs(username: String, password: String) {
    // The values go into the JSON unescaped, so usernames and passwords here must not contain
    // quotes or backslashes.
    val body = """{"username":"$username","password":"$password"}""".toRequestBody("application/json".toMediaType())
    val request = Request.Builder().url("http://localhost:18080/v-ms1/auth/login").post(body).build()
    // execute blocks the test thread; a reply without accessToken or refreshToken, such as for
    // wrong credentials, makes the lookups below throw.
    val tokens = OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    val prefs = PreferenceHelper.customPrefs(RuntimeEnvironment.getApplication())
    prefs.setAccessToken(tokens["accessToken"].asString)
    prefs.setRefreshToken(tokens["refreshToken"].asString)
    // Marking the player as logged in and past the intro is what sends launchApp to the start
    // screen instead of the intro, as StartTest expects.
    prefs.isLoggedOut(false)
    prefs.setShouldSkipIntro(true)
}

/** A test against the stand-in backend, started before each test and shut down after it. */
abstract class BackendTest {
    protected lateinit var backend: StubServer
    /**
     * Getters rather than stored values, so each read uses the current test's application.
     */
    protected val app: Application get() = RuntimeEnvironment.getApplication()
    protected val prefs: SharedPreferences get() = PreferenceHelper.customPrefs(app)

    @Before
    fun startTheBackend() {
        backend = startBackend()
    }

    @After
    fun stopTheBackend() = backend.shutdown()

    /**
     * Formats amounts as the app shows them, so tests can compare against server values without
     * hard-coded text.
     */
    protected fun money(value: Double) = Functions.formatValueAndIsoCurrency(prefs, app, value, "EUR")

    /**
     * With both tokens expired a refresh cannot rescue the next call; the tests expect that call
     * to end on the login screen.
     */
    protected fun expireSession() {
        backend.expireAccessTokens()
        backend.expireRefreshTokens()
    }
}

/** Logs [player] in, starts the app and taps the bottom navigation item [destination]. */
fun openFromBottomNavigation(player: String, password: String, destination: Int): MainActivity {
    loggedInAs(player, password)
    val main = launchApp().get()
    // Setting selectedItemId acts like a tap, so the app's own item listener does the navigation.
    main.binding.appBarMain.bottomNavigation.selectedItemId = destination
    waitUntil { main.navController.currentDestination?.id == destination }
    return main
}

/** Opens the depot from the start screen's depot button, as a player does. */
fun openDepot(player: String, password: String): MainActivity {
    loggedInAs(player, password)
    val main = launchApp().get()
    // The button exists only once the start screen is inflated, hence the wait before the click.
    waitUntil { main.findViewById<View>(R.id.btnToDepot) != null }
    main.findViewById<View>(R.id.btnToDepot).performClick()
    waitUntil { main.navController.currentDestination?.id == R.id.depotFragment }
    return main
}

/** The watchlist: the depot's fourth tab. */
fun openWatchlist(main: MainActivity): RecyclerView {
    main.binding.appBarMain.bottomNavigation.selectedItemId = R.id.depotFragment
    waitUntil { main.navController.currentDestination?.id == R.id.depotFragment }
    // Arguments are count then index: the layout with 4 tabs, tab index 3.
    main.tapTab(4, 3)
    waitUntil { main.visibleView<RecyclerView>(R.id.rvWatchlist) != null }
    return main.visibleView(R.id.rvWatchlist)!!
}

/** The shown view with [id], searched through the whole window. */
fun <T : View> MainActivity.visibleView(id: Int): T? {
    // A view counts only if isShown, so matches in hidden pages or back-stack fragments are
    // skipped; the search is depth-first and returns the first match.
    fun find(v: View): View? = if (v.id == id && v.isShown) v
    else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    @Suppress("UNCHECKED_CAST")
    return find(window.decorView) as T?
}

/** Taps tab [index] of the shown tab layout with [count] tabs. */
fun MainActivity.tapTab(count: Int, index: Int) {
    // Matching on the tab count tells the wanted tab layout apart from others in the window.
    fun find(v: View): TabLayout? = if (v is TabLayout && v.tabCount == count && v.isShown) v
    else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    waitUntil { find(window.decorView) != null }
    find(window.decorView)!!.getTabAt(index)!!.select()
}

/** Row [position] after laying the list out. */
fun RecyclerView.rowAt(position: Int): View? {
    // Measures 480 px wide and up to 8000 px tall so the list binds every row that fits, giving
    // view holders without a real screen.
    measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST))
    layout(0, 0, 480, measuredHeight)
    return findViewHolderForAdapterPosition(position)?.itemView
}

fun RecyclerView.texts(id: Int): List<String> =
    (0 until (adapter?.itemCount ?: 0)).map { rowAt(it)?.findViewById<TextView>(id)?.text.toString() }

/** Row [position] once the list has bound it. */
fun RecyclerView.boundRow(position: Int): View {
    var row: View? = null
    waitUntil { findViewHolderForAdapterPosition(position)?.itemView?.also { row = it } != null }
    return row!!
}

/** The latest alert dialog once it shows, and its message. */
fun latestAlert(): AlertDialog {
    // Only a showing AlertDialog ends the wait; an earlier dismissed one or another dialog type
    // does not.
    waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
    return ShadowDialog.getLatestDialog() as AlertDialog
}

fun alertMessage() = latestAlert().findViewById<TextView>(android.R.id.message)!!.text.toString()
