package de.torvinia.pba

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import de.torvinia.pba.stub.StubServer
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
