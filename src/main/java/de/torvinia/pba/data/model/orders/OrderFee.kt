/*
 * Fee terms: a fixed part, a percentage part, a minimum and an optional maximum.
 */
package de.torvinia.pba.data.model.orders

data class OrderFee(
    val fixedFee: Double,
    val percentageFee: Double,
    val minFee: Double,
    val maxFee: Double?,
    val isoCurrency: String?
)
