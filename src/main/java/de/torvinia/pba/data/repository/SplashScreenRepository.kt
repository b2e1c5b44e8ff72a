/*
 * Forwards calendar, app-info, localization, user and watchlist requests and returns each raw
 * Response to the caller. Only getUser uses serviceV12; the rest use serviceV11.
 */
package de.torvinia.pba.data.repository

import de.torvinia.pba.data.model.orders.PublicHolidays
import de.torvinia.pba.data.model.orders.TradingHours
import de.torvinia.pba.data.model.splash.AppInfoResponse
import de.torvinia.pba.data.model.utils.User
import de.torvinia.pba.data.model.watchlist.Watchlist
import de.torvinia.pba.networking.NetworkServiceV11
import de.torvinia.pba.networking.NetworkServiceV12
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response

class SplashScreenRepository @Inject constructor(
    private val serviceV11: NetworkServiceV11,
    private val serviceV12: NetworkServiceV12,
) {

    suspend fun getPublicHolidays(): Response<PublicHolidays> = serviceV11.getPublicHolidays()

    suspend fun getTradingHours(): Response<List<TradingHours>> = serviceV11.getTradingHours()

    suspend fun getAppInfo(applicationId: String): Response<AppInfoResponse> = serviceV11.getAppInfo(applicationId)

    /**
     * The body arrives as an unparsed ResponseBody, so the caller must read it once and then close
     * it.
     */
    suspend fun getAppLocalization(localeId: String): Response<ResponseBody> = serviceV11.getAppLocalization(localeId)

    suspend fun getUser(): Response<User> = serviceV12.getUser()

    suspend fun getWatchlist(): Response<List<Watchlist>> = serviceV11.getWatchlist()
}
