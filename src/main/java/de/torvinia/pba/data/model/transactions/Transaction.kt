/*
 * A transaction with its type, date string, amount and optional price, linked to the order it
 * belongs to.
 */
package de.torvinia.pba.data.model.transactions

import de.torvinia.pba.data.model.orders.Order

data class Transaction(
    val id: Long,
    val transactionType: String?,
    val order: Order,
    val date: String?,
    val amount: Double,
    val price: Double?
)
