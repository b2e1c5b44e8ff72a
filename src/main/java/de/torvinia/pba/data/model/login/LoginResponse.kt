/*
 * An access token and a refresh token, either of which may be null.
 */
package de.torvinia.pba.data.model.login

data class LoginResponse(
    val accessToken: String?,
    val refreshToken: String?
)
