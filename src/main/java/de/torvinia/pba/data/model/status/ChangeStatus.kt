/*
 * A required status string with an optional reason.
 */
package de.torvinia.pba.data.model.status

data class ChangeStatus(
    val status: String,
    val reason: String?
)
