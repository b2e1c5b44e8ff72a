/*
 * One page of instrument search results together with its paging counters.
 */
package de.torvinia.pba.data.model.instruments

data class GetSearchInstrumentsModel(
    val content: List<Instrument>?,
    val page: Int,
    val size: Int,
    val totalPages: Int,
    val totalElements: Int
)
