/*
 * Stops a request before it reaches the network when the device reports no connected active
 * network, and throws an IOException subtype that callers can tell apart.
 */
package de.torvinia.pba.networking

import android.content.Context
import android.net.ConnectivityManager
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class InternetInterceptor(private val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!isConnected()) throw NoConnectivityException()
        return chain.proceed(chain.request())
    }

    @Suppress("DEPRECATION")
    private fun isConnected(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A missing active network counts as offline, because the == true check turns null into
        // false.
        return manager.activeNetworkInfo?.isConnected == true
    }

    class NoConnectivityException : IOException() {
        override val message: String
            get() = "No internet connection"
    }
}
