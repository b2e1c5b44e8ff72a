/*
 * Wraps profile, account, certificate and badge calls as thin suspend functions over two Retrofit
 * services: everything goes to the v-ms1 service except getUser, which uses v-ms2. No method
 * changes data or catches errors, so each returns the Retrofit Response unchanged. HTTP error
 * statuses come back as unsuccessful Responses, while connection failures surface as exceptions
 * thrown from the suspend call.
 */
package de.torvinia.pba.data.repository.profile

import de.torvinia.pba.data.model.login.ChangePassword
import de.torvinia.pba.data.model.status.ChangeStatus
import de.torvinia.pba.data.model.utils.Badge
import de.torvinia.pba.data.model.utils.BadgeGroup
import de.torvinia.pba.data.model.utils.BaseResponse
import de.torvinia.pba.data.model.utils.User
import de.torvinia.pba.networking.NetworkServiceV11
import de.torvinia.pba.networking.NetworkServiceV12
import javax.inject.Inject
import retrofit2.Response

class ProfileRepository @Inject constructor(
    private val serviceV11: NetworkServiceV11,
    private val serviceV12: NetworkServiceV12,
) {

    suspend fun changePassword(changePassword: ChangePassword): Response<BaseResponse<String>> =
        serviceV11.changePassword(changePassword)

    suspend fun deleteTeamMember(id: Long) : Response<BaseResponse<Boolean>> {
        return serviceV11.deleteTeamMember(id)
    }

    suspend fun checkIfCertificateAvailable() : Response<BaseResponse<Boolean>> {
        return serviceV11.checkIfCertificateAvailable()
    }

    /**
     * The body type is Void, so a caller can judge the outcome only from the status code.
     */
    suspend fun sendEmailWithCertificate(userId : Long, depotId : Long) : Response<BaseResponse<Void>>{
        return serviceV11.sendEmailWithCertificate(userId, depotId)
    }

    suspend fun getUser(): Response<User> {
        return serviceV12.getUser()
    }

    suspend fun getBadges(retrieveOnlyHighest: Boolean): Response<List<Badge>> = serviceV11.getBadges(retrieveOnlyHighest)

    suspend fun getAllBadges(): Response<List<BadgeGroup>> = serviceV11.getAllBadges()

    suspend fun requestLock(changeStatus: ChangeStatus): Response<BaseResponse<String>> = serviceV11.requestLock(changeStatus)

}
