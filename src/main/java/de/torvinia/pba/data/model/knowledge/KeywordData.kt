/*
 * A dictionary keyword with its description; it is Serializable so it can travel in a navigation
 * Bundle.
 */
package de.torvinia.pba.data.model.knowledge

import java.io.Serializable

data class KeywordData(
    val id: Long,
    val keyword: String?,
    val description: String?
) : Serializable
