/*
 * One guided-tour entry: a title, a description and an image URL, each of which may be null.
 */
package de.torvinia.pba.data.model.guided_tour

data class GuidedTourItem(
    val title: String?,
    val description: String?,
    val imageUrl: String?
)
