/*
 * A holiday flag with an optional name; the splash screen stores the flag in prefs.
 */
package de.torvinia.pba.data.model.orders

data class PublicHolidays(
    val publicHoliday: Boolean,
    val name: String?
)
