/*
 * Forwards the portfolio, its intraday values, trading hours and public holidays to serviceV11,
 * returning each raw Response.
 */
package de.torvinia.pba.data.repository.depot.positions

import de.torvinia.pba.data.model.orders.PublicHolidays
import de.torvinia.pba.data.model.orders.TradingHours
import de.torvinia.pba.data.model.portfolio.PortfolioWithItems
import de.torvinia.pba.networking.NetworkServiceV11
import javax.inject.Inject
import retrofit2.Response

class PositionsRepository @Inject constructor(private val serviceV11: NetworkServiceV11) {

    suspend fun getPortfolioWithItems(portfolioId: Long, withItems: Boolean): Response<PortfolioWithItems> =
        serviceV11.getPortfolioWithItems(portfolioId, withItems)

    /**
     * Rows come back as untyped number lists; the caller decides what each position in a row
     * means.
     */
    suspend fun getDepotIntradayValues(portfolioId: Long): Response<List<List<Number>>> =
        serviceV11.getDepotIntradayValues(portfolioId)

    /**
     * Same request as SplashScreenRepository.getTradingHours; nothing is shared or cached between
     * the two.
     */
    suspend fun getTradingHours(): Response<List<TradingHours>> = serviceV11.getTradingHours()

    suspend fun getPublicHolidays(): Response<PublicHolidays> = serviceV11.getPublicHolidays()
}
