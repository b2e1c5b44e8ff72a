/*
 * Retrofit API with a user lookup and a ranking query, which posts a RankingRequest body and
 * returns a RankingResponse.
 */
package de.torvinia.pba.networking

import de.torvinia.pba.data.model.ranking.RankingRequest
import de.torvinia.pba.data.model.ranking.RankingResponse
import de.torvinia.pba.data.model.utils.User
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface NetworkServiceV12 {

    @GET("user")
    suspend fun getUser(): Response<User>

    @POST("ranking")
    suspend fun getRanking(@Body request: RankingRequest): Response<RankingResponse>
}
