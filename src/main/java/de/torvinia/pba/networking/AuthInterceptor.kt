/*
 * Adds a fixed X-Android-Connect-String header to every request and replaces any earlier value of
 * that header.
 */
package de.torvinia.pba.networking

import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .header("X-Android-Connect-String", "YOUR_CONNECT_STRING")
                .build()
        )
}
