/*
 * Callback through which a transaction list reports the tapped Transaction.
 */
package de.torvinia.pba.ui.depot.orders.executed

import de.torvinia.pba.data.model.transactions.Transaction

interface OnTransactionClickedListener {
    fun onTransactionClicked(transaction: Transaction)
}
