/*
 * An instrument with its identifiers, its exchanges and its latest quote. Every quote field is
 * nullable, so an instrument can arrive without a price.
 */
package de.torvinia.pba.data.model.instruments

import java.io.Serializable

/**
 * Serializable so that MobileNavigationDirections can put it into a Bundle with putSerializable.
 * Every nested value, including the exchanges list, must be serializable too.
 */
data class Instrument(
    val id: Long,
    val isin: String?,
    val wkn: String?,
    val name: String?,
    val instrumentType: String?,
    val exchange: String?,
    val isoCurrency: String?,
    val priceUnit: String?,
    val sustainability: Boolean,
    val price: Double?,
    val change: Double?,
    val changePercent: Double?,
    val bid: Double?,
    val ask: Double?,
    val quoteDate: String?,
    val accruedInterest: Double?,
    val onWatchlist: Boolean,
    val exchanges: List<InstrumentExchange>?
) : Serializable

/**
 * Serializable because it is nested in the exchanges list of Instrument.
 */
data class InstrumentExchange(
    val id: String?,
    val idExternal: String?,
    val name: String?
) : Serializable
