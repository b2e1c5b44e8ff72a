/*
 * A badge with its level, image URL and whether it has been achieved.
 */
package de.torvinia.pba.data.model.utils

data class Badge(
    val id: Int,
    val name: String?,
    val description: String?,
    val imageUrl: String?,
    val level: Int,
    val achieved: Boolean
)
