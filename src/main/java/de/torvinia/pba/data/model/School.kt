/*
 * Holds a school's numeric id with an optional name and city.
 */
package de.torvinia.pba.data.model

data class School(
    val id: Int,
    val name: String?,
    val city: String?
)
