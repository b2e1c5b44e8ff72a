/*
 * A portfolio together with its positions; the list of positions may be null.
 */
package de.torvinia.pba.data.model.portfolio

import de.torvinia.pba.data.model.item.Item

data class PortfolioWithItems(
    val portfolio: Portfolio,
    val items: List<Item>?
)
