/*
 * A news entry made of an optional title and an optional URL.
 */
package de.torvinia.pba.data.model.knowledge

data class NewsItem(
    val title: String?,
    val url: String?
)
