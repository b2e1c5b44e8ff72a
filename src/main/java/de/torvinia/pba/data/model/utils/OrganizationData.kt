/*
 * An organization's numeric id with an optional name and city.
 */
package de.torvinia.pba.data.model.utils

data class OrganizationData(
    val id: Int,
    val name: String?,
    val city: String?
)
