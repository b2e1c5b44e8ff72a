/*
 * Forwards portfolio, transaction, order and watchlist calls to serviceV11, returning each raw
 * Response for the caller to check.
 */
package de.torvinia.pba.data.repository.depot

import de.torvinia.pba.data.model.orders.Order
import de.torvinia.pba.data.model.portfolio.PortfolioWithItems
import de.torvinia.pba.data.model.transactions.Transaction
import de.torvinia.pba.data.model.utils.PlaceOrderResponse
import de.torvinia.pba.data.model.watchlist.Note
import de.torvinia.pba.data.model.watchlist.Watchlist
import de.torvinia.pba.networking.NetworkServiceV11
import javax.inject.Inject
import retrofit2.Response

class DepotRepository @Inject constructor(private val serviceV11: NetworkServiceV11) {

    suspend fun getPortfolioWithItems(portfolioId: Long, withItems: Boolean): Response<PortfolioWithItems> =
        serviceV11.getPortfolioWithItems(portfolioId, withItems)

    /**
     * portfolioId is an Int here but a Long in getPortfolioWithItems, so callers must convert. A
     * null isin is passed to the service as it is.
     */
    suspend fun getTransactions(portfolioId: Int, isin: String?): Response<List<Transaction>> =
        serviceV11.getTransactions(portfolioId, isin)

    suspend fun getOrders(portfolioId: Int, status: String): Response<List<Order>> =
        serviceV11.getOrders(portfolioId, status)

    /**
     * Unit body: success can be judged only by the status code, as with removeFromWatchlist.
     */
    suspend fun cancelOrder(orderId: Int): Response<Unit> = serviceV11.cancelOrder(orderId)

    suspend fun getWatchlist(): Response<List<Watchlist>> = serviceV11.getWatchlist()

    /**
     * The service answers a note edit with a PlaceOrderResponse.
     */
    suspend fun editNotes(note: Note): Response<PlaceOrderResponse> = serviceV11.editNotes(note)

    suspend fun removeFromWatchlist(isin: String): Response<Unit> = serviceV11.removeFromWatchlist(isin)
}
