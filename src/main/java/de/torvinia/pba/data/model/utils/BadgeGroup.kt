/*
 * A named group of badges; both the name and the list may be null.
 */
package de.torvinia.pba.data.model.utils

data class BadgeGroup(
    val name: String?,
    val badges: List<Badge>?
)
