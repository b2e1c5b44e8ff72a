/*
 * Holds one user portfolio; every property has a default value.
 */
package de.torvinia.pba.data.model.utils

data class UserPortfolio(
    val id: Int = 0,
    val depotName: String? = "",
    val numOfTrades: Int? = null
)
