/*
 * Carries the parameters of one paged ranking query.
 */
package de.torvinia.pba.data.model.ranking

data class RankingRequest(
    val additionalRanking: Boolean,
    val filter: String,
    val page: Int,
    val pageSize: Int,
    val periodDetail: Int,
    val periodYear: Int,
    val periodType: String
)
