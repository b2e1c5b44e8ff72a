/*
 * One watchlist row: an instrument plus an optional note and the date it was added.
 */
package de.torvinia.pba.data.model.watchlist

import de.torvinia.pba.data.model.instruments.Instrument

data class Watchlist(
    val instrument: Instrument,
    val note: String?,
    val addedDate: String?
)
