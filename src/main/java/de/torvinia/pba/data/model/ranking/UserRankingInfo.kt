/*
 * One depot's ranking entry. Only the depot id is required; the rank, total ranked and all figures
 * are nullable.
 */
package de.torvinia.pba.data.model.ranking

data class UserRankingInfo(
    val depotId: Int,
    val depotName: String?,
    val rank: Int?,
    val totalRanked: Int?,
    val performance: Double?,
    val depotValue: Double?,
    val additionalRanking: Double?
)
