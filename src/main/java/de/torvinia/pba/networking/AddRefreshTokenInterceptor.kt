/*
 * Puts the stored refresh token, not the access token, into the Authorization header as a bearer
 * value. With no stored token the request goes out unchanged.
 */
package de.torvinia.pba.networking

import android.content.SharedPreferences
import de.torvinia.pba.util.PreferenceHelper.getRefreshToken
import okhttp3.Interceptor
import okhttp3.Response

class AddRefreshTokenInterceptor(private val prefs: SharedPreferences) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = prefs.getRefreshToken()
        val request = if (token.isNullOrEmpty()) chain.request()
        else chain.request().newBuilder().header("Authorization", "Bearer $token").build()
        return chain.proceed(request)
    }
}
