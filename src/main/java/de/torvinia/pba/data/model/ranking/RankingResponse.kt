/*
 * Holds one page of ranking entries with paging counts and summary figures.
 */
package de.torvinia.pba.data.model.ranking

/**
 * hint is the only var, so it alone can be reassigned; content may be null.
 */
data class RankingResponse(
    val totalPages: Int,
    val totalElements: Int,
    val page: Int,
    val size: Int,
    val content: MutableList<Ranking>?,
    val calculationDate: String?,
    var hint: String,
    val additional: Double,
    val performance: Double,
    val depotValue: Double,
    val userRankingInfo: List<UserRankingInfo>?
)
