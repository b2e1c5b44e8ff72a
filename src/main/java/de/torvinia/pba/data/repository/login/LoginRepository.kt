/*
 * Wraps the plain login and password-reset arguments into Login and ResetPassword request objects
 * and sends them through serviceV11.
 */
package de.torvinia.pba.data.repository.login

import de.torvinia.pba.data.model.login.Login
import de.torvinia.pba.data.model.login.LoginResponse
import de.torvinia.pba.data.model.login.ResetPassword
import de.torvinia.pba.data.model.utils.BaseResponse
import de.torvinia.pba.networking.NetworkServiceV11
import javax.inject.Inject
import retrofit2.Response

class LoginRepository @Inject constructor(private val serviceV11: NetworkServiceV11) {

    /**
     * Username and password are passed unchecked, so an empty value still goes to the server.
     */
    suspend fun login(username: String, password: String): Response<LoginResponse> =
        serviceV11.login(Login(username, password))

    suspend fun resetPassword(username: String): Response<BaseResponse<String>> =
        serviceV11.resetPassword(ResetPassword(username))
}
