/*
 * Retrofit API with one call, which posts to auth/refresh and returns a LoginResponse carrying the
 * new access token.
 */
package de.torvinia.pba.networking

import de.torvinia.pba.data.model.login.LoginResponse
import retrofit2.Response
import retrofit2.http.POST

interface NetworkServiceRefreshToken {

    @POST("auth/refresh")
    suspend fun refreshToken(): Response<LoginResponse>
}
