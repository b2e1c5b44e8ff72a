/*
 * Order data where the portfolio, ISIN, type, sub-type and quantity are required, and the
 * exchange, limits and expiration are optional.
 */
package de.torvinia.pba.data.model.orders

data class PlaceOrder(
    val portfolioId: Int,
    val isin: String,
    val exchangeId: String?,
    val orderType: String,
    val orderSubType: String,
    val quantity: Double,
    val priceLimit: Double?,
    val stopLimit: Double?,
    val expirationDate: String?
)
