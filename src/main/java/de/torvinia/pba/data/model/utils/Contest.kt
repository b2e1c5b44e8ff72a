/*
 * A contest with its logo, start and end dates as text, and contact name, email and phone;
 * everything except the id is optional.
 */
package de.torvinia.pba.data.model.utils

data class Contest(
    val id: Int,
    val name: String?,
    val logoUrl: String?,
    val startDate: String?,
    val endDate: String?,
    val contactName: String?,
    val contactEmail: String?,
    val contactPhone: String?
)
