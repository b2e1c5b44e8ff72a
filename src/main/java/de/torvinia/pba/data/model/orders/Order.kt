/*
 * An order on one instrument in one portfolio, with its type, status, limits, dates, and the
 * resulting value and costs. The limits, the execution price and the date strings are nullable;
 * quantity, value and transactionCosts are not.
 */
package de.torvinia.pba.data.model.orders

import de.torvinia.pba.data.model.instruments.Instrument

data class Order(
    val id: Int,
    val portfolioId: Int,
    val instrument: Instrument,
    val orderType: String?,
    val orderSubType: String?,
    val orderStatus: String?,
    val quantity: Double,
    val priceUnit: String?,
    val isoCurrency: String?,
    val priceLimit: Double?,
    val stopLimit: Double?,
    val creationDate: String?,
    val executionDate: String?,
    val expirationDate: String?,
    val executionPrice: Double?,
    val value: Double,
    val transactionCosts: Double,
    val accruedInterest: Double?,
    val reason: String?,
    val validationErrorMessage: String?
)
