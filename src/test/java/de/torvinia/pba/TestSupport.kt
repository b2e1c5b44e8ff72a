package de.torvinia.pba

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.google.gson.JsonParser
import de.torvinia.pba.stub.StubServer
import de.torvinia.pba.util.PreferenceHelper
import de.torvinia.pba.util.PreferenceHelper.isLoggedOut
import de.torvinia.pba.util.PreferenceHelper.setAccessToken
import de.torvinia.pba.util.PreferenceHelper.setRefreshToken
import de.torvinia.pba.util.PreferenceHelper.setShouldSkipIntro
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkInfo

/** Starts the stand-in backend on the port that R.string.base_url names. */
fun startBackend(): StubServer = StubServer().also { it.start(18080) }

/** Runs the main looper until [condition] holds, while the app's network calls run on their threads. */
fun waitUntil(timeoutMs: Long = 15000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(20)
    }
    fail("condition not reached in $timeoutMs ms")
}

fun setOnline(online: Boolean) {
    val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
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
    waitUntil { shadowOf(splash.get()).nextStartedActivity?.also { next = it } != null }
    return Robolectric.buildActivity(MainActivity::class.java, next).setup()
}

/** A player who logged in earlier: the stand-in's tokens stored as the login screen stores them. */
fun loggedInAs(username: String, password: String) {
    val body = """{"username":"$username","password":"$password"}""".toRequestBody("application/json".toMediaType())
    val request = Request.Builder().url("http://localhost:18080/v-ms1/auth/login").post(body).build()
    val tokens = OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    val prefs = PreferenceHelper.customPrefs(RuntimeEnvironment.getApplication())
    prefs.setAccessToken(tokens["accessToken"].asString)
    prefs.setRefreshToken(tokens["refreshToken"].asString)
    prefs.isLoggedOut(false)
    prefs.setShouldSkipIntro(true)
}
