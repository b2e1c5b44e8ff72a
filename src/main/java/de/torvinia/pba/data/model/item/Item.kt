/*
 * One depot position: an instrument, its quantity, value, and absolute and relative performance.
 * The current price and purchase price may be null.
 */
package de.torvinia.pba.data.model.item

import de.torvinia.pba.data.model.instruments.Instrument

data class Item(
    val instrument: Instrument,
    val quantity: Double,
    val price: Double?,
    val purchasePrice: Double?,
    val value: Double,
    val isoCurrency: String?,
    val priceUnit: String?,
    val performanceAbs: Double,
    val performanceRel: Double
)
