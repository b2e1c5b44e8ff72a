/*
 * A video entry with a numeric id and an optional title and URL.
 */
package de.torvinia.pba.data.model.knowledge

data class VideosItem(
    val id: Long,
    val title: String?,
    val url: String?
)
