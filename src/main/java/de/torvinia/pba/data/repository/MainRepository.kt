/*
 * Forwards account and registration requests to NetworkServiceV11 and hands back its retrofit
 * Response untouched, with no caching, retries or mapping. Callers must run these from a coroutine
 * and check isSuccessful, code and body themselves. Where a BaseResponse wrapper is present, the
 * caller unpacks it too. Nothing here ties the validate calls to createUser or enforces any order
 * of calls; each call stands alone.
 */
package de.torvinia.pba.data.repository

import de.torvinia.pba.data.model.School
import de.torvinia.pba.data.model.register.CodeResult
import de.torvinia.pba.data.model.register.Register
import de.torvinia.pba.data.model.utils.BaseResponse
import de.torvinia.pba.data.model.utils.User
import de.torvinia.pba.networking.NetworkServiceV11
import javax.inject.Inject
import retrofit2.Response

class MainRepository @Inject constructor(private val serviceV11: NetworkServiceV11) {

    /**
     * getUser here goes through serviceV11, while SplashScreenRepository.getUser goes through
     * NetworkServiceV12 instead.
     */
    suspend fun getUser(): Response<User> = serviceV11.getUser()

    suspend fun logout(): Response<BaseResponse<String>> = serviceV11.logout()

    suspend fun validateSmsCode(smsCode: String): Response<BaseResponse<CodeResult>> =
        serviceV11.validateSmsCode(smsCode)

    suspend fun validateTeamCode(teamCode: String): Response<BaseResponse<CodeResult>> =
        serviceV11.validateTeamCode(teamCode)

    suspend fun validateTeamName(teamName: String): Response<BaseResponse<String>> =
        serviceV11.validateTeamName(teamName)

    suspend fun validateEmail(theme: String, email: String): Response<BaseResponse<String>> =
        serviceV11.validateEmail(theme, email)

    suspend fun validateUsername(username: String): Response<BaseResponse<String>> =
        serviceV11.validateUsername(username)

    suspend fun getOrganizations(code: String): Response<BaseResponse<List<School>>> =
        serviceV11.getOrganizations(code)

    suspend fun createUser(register: Register): Response<BaseResponse<User>> = serviceV11.createUser(register)

    suspend fun getCountries(): Response<BaseResponse<List<String>>> = serviceV11.getCountries()
}
