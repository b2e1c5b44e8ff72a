/*
 * Holds one entry of a ranking list as an immutable value: its ranks and metrics, its depot, its
 * owner and its status flags.
 */
package de.torvinia.pba.data.model.ranking

import de.torvinia.pba.data.model.utils.OrganizationData
import de.torvinia.pba.data.model.utils.User

/**
 * Only performanceRank is a non-null rank; the other four ranks, sharpeRatio and volatility may be
 * null.
 */
data class Ranking(
    val rankStandard: Int?,
    val performanceRank: Int,
    val sharpeRatioRank: Int?,
    val volatilityRank: Int?,
    val additionalRank: Int?,
    val performance: Double,
    val name: String,
    val depotId: Int,
    val depotName: String,
    val depotVisible: Boolean,
    val depotValue: Double,
    val sharpeRatio: Double?,
    val volatility: Double?,
    val additionalRanking: Double,
    val isoCurrency: String,
    val timestamp: Long,
    val transactionCount: Int,
    val user: User?,
    val benchmark: Boolean,
    val disqualified: Boolean,
    val organization: OrganizationData?,
    val winnerRank: String
)
