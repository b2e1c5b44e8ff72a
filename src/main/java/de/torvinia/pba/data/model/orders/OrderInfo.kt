/*
 * Quote and account data for one instrument and order type: bid and ask, available credit, the
 * quantity already held, and the allowed sub-types and validity dates. All of these fields are
 * nullable.
 */
package de.torvinia.pba.data.model.orders

data class OrderInfo(
    val isin: String?,
    val exchangeId: String?,
    val orderType: String?,
    val bid: Double?,
    val ask: Double?,
    val quoteDate: String?,
    val isoCurrency: String?,
    val priceUnit: String?,
    val availableCredit: Double?,
    val quantityInDepot: Double?,
    val accruedInterest: Double?,
    val orderSubTypes: List<String>?,
    val validityDates: List<String>?
)
