/*
 * Gathers chart, ranking, portfolio, bulletin and logo calls into one class, each forwarding its
 * arguments unchanged to a Retrofit service. Ranking goes to the v-ms2 service and the rest go to
 * v-ms1. Callers get the raw Response and must check success and the nullable body themselves.
 */
package de.torvinia.pba.data.repository.start

import de.torvinia.pba.data.model.bulletin.BulletinBoardMessage
import de.torvinia.pba.data.model.portfolio.PortfolioWithItems
import de.torvinia.pba.data.model.ranking.RankingRequest
import de.torvinia.pba.data.model.ranking.RankingResponse
import de.torvinia.pba.data.model.utils.BaseResponse
import de.torvinia.pba.networking.NetworkServiceV11
import de.torvinia.pba.networking.NetworkServiceV12
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response

class StartRepository @Inject constructor(
    private val serviceV11: NetworkServiceV11,
    private val serviceV12: NetworkServiceV12,
) {

    suspend fun getChartValues(portfolioId: Long): Response<List<List<Number>>> =
        serviceV11.getDepotValues(portfolioId)

    suspend fun getRanking(request: RankingRequest): Response<RankingResponse> =
        serviceV12.getRanking(request)

    suspend fun getPortfolioWithItems(portfolioId: Long, withItems: Boolean): Response<PortfolioWithItems> =
        serviceV11.getPortfolioWithItems(portfolioId, withItems)

    suspend fun getBulletinBoardList(language: String, maxCount: Int): Response<BaseResponse<ArrayList<BulletinBoardMessage>>> =
        serviceV11.getBulletinBoardList(language, maxCount)

    /**
     * The body stays unconverted as an OkHttp ResponseBody, a one-shot stream that the caller must
     * read once and close.
     */
    suspend fun getContestLogo(url: String): Response<ResponseBody> = serviceV11.getContestLogo(url)
}
