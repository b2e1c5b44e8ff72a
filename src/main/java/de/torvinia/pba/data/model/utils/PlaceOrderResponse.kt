/*
 * A success flag with a non-null list of messages, each holding an optional summary.
 */
package de.torvinia.pba.data.model.utils

data class PlaceOrderResponse(
    val success: Boolean,
    val messages: List<PlaceOrderMessage>
)

data class PlaceOrderMessage(
    val summary: String?
)
