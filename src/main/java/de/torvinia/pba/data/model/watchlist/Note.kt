/*
 * Pairs an instrument's ISIN with note text; DepotRepository.editNotes sends it.
 */
package de.torvinia.pba.data.model.watchlist

data class Note(
    val isin: String,
    val note: String
)
