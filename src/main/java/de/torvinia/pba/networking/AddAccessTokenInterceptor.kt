/*
 * Attaches a bearer token to each request and retries once with a newer token after a 401. The
 * lock on this interceptor keeps parallel 401s from each calling the refresh service.
 */
package de.torvinia.pba.networking

import android.content.SharedPreferences
import de.torvinia.pba.util.PreferenceHelper.getAccessToken
import de.torvinia.pba.util.PreferenceHelper.setAccessToken
import java.net.HttpURLConnection
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Adds the stored access token. On 401 it gets a new access token once through the refresh-token
 * service, stores it and repeats the request; if that fails, the 401 goes back to the caller.
 */
class AddAccessTokenInterceptor(
    private val prefs: SharedPreferences,
    private val networkServiceRefreshToken: NetworkServiceRefreshToken
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = prefs.getAccessToken()
        val response = chain.proceed(withToken(chain.request(), token))
        if (response.code != HttpURLConnection.HTTP_UNAUTHORIZED || token.isNullOrEmpty()) return response
        val newToken = synchronized(this) {
            // If another thread stored a different token while this one waited for the lock, that
            // token is reused and no refresh call is made.
            prefs.getAccessToken().takeIf { it != token } ?: refreshAccessToken()
        } ?: return response
        // OkHttp requires the earlier response to be closed before chain.proceed is called again.
        response.close()
        return chain.proceed(withToken(chain.request(), newToken))
    }

    /**
     * Any exception, an unsuccessful reply or a reply with no body yields null, so intercept
     * returns the original 401.
     */
    private fun refreshAccessToken(): String? = try {
        runBlocking { networkServiceRefreshToken.refreshToken() }
            .takeIf { it.isSuccessful }?.body()?.accessToken
            ?.also { prefs.setAccessToken(it) }
    } catch (e: Exception) {
        null
    }

    private fun withToken(request: Request, token: String?): Request =
        if (token.isNullOrEmpty()) request
        else request.newBuilder().header("Authorization", "Bearer $token").build()
}
