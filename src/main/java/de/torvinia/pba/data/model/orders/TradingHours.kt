/*
 * Opening and closing times, as strings, for one exchange and instrument type.
 */
package de.torvinia.pba.data.model.orders

data class TradingHours(
    val exchange: String?,
    val instrumentType: String?,
    val openTime: String?,
    val closeTime: String?
)
