/*
 * A portfolio's value, cash, credit and positions value, with its total performance. The fields
 * for today's performance are nullable; the totals are not.
 */
package de.torvinia.pba.data.model.portfolio

data class Portfolio(
    val id: Int,
    val name: String?,
    val isoCurrency: String?,
    val value: Double,
    val cash: Double,
    val availableCredit: Double,
    val positionsValue: Double,
    val startValue: Double,
    val performanceAbsTotal: Double,
    val performanceRelTotal: Double,
    val performanceAbsToday: Double?,
    val performanceRelToday: Double?
)
