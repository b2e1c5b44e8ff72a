/*
 * Sets the Accept-Language header of every request from the locale saved in SharedPreferences, or
 * from the device's default language when none is saved.
 */
package de.torvinia.pba.networking

import android.content.SharedPreferences
import de.torvinia.pba.util.PreferenceHelper.getCurrentLocale
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

class AcceptLanguageHeaderInterceptor(private val prefs: SharedPreferences) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // A null or empty stored locale falls back to the default. For example, with nothing saved
        // on a German-language device the header is de.
        val locale = prefs.getCurrentLocale().takeUnless { it.isNullOrEmpty() } ?: Locale.getDefault().language
        return chain.proceed(chain.request().newBuilder().header("Accept-Language", locale).build())
    }
}
