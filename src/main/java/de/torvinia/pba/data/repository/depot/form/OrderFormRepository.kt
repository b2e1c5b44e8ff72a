/*
 * Forwards the order form's requests to serviceV11: the portfolio with items, instrument details
 * with or without quotes, order info, the order fee, and placing the order. Each call is
 * independent and returns the raw Response, and nothing here enforces an order of calls.
 */
package de.torvinia.pba.data.repository.depot.form

import de.torvinia.pba.data.model.instruments.Instrument
import de.torvinia.pba.data.model.orders.OrderFee
import de.torvinia.pba.data.model.orders.OrderInfo
import de.torvinia.pba.data.model.orders.PlaceOrder
import de.torvinia.pba.data.model.portfolio.PortfolioWithItems
import de.torvinia.pba.data.model.utils.PlaceOrderResponse
import de.torvinia.pba.networking.NetworkServiceV11
import javax.inject.Inject
import retrofit2.Response

class OrderFormRepository @Inject constructor(private val serviceV11: NetworkServiceV11) {

    suspend fun getPortfolioWithItems(portfolioId: Long, withItems: Boolean): Response<PortfolioWithItems> =
        serviceV11.getPortfolioWithItems(portfolioId, withItems)

    suspend fun getInstrumentInfo(isin: String): Response<Instrument> = serviceV11.getInstrumentInfo(isin)

    suspend fun getInstrumentInfoWithQuotes(isin: String, idExternal: String): Response<Instrument> =
        serviceV11.getInstrumentInfoWithQuotes(isin, idExternal)

    /**
     * exchangeId may be null and is passed on unchanged. portfolioId is an Int here, although
     * getPortfolioWithItems takes a Long.
     */
    suspend fun getOrderInfo(isin: String, exchangeId: String?, orderType: String, portfolioId: Int): Response<OrderInfo> =
        serviceV11.getOrderInfo(isin, exchangeId, orderType, portfolioId)

    suspend fun placeOrder(order: PlaceOrder): Response<PlaceOrderResponse> = serviceV11.placeOrder(order)

    suspend fun getOrderFee(isin: String, orderType: String): Response<OrderFee> = serviceV11.getOrderFee(isin, orderType)
}
