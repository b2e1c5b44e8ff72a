package de.torvinia.pba.ui.tournament.ranking

/** Asks the ranking screen for the next page when the list is scrolled to its end. */
interface GetMoreRankings {
    fun getMoreRankings()
}
