/*
 * One bulletin board message with title, text, author, a date string and an optional cmsItemId.
 */
package de.torvinia.pba.data.model.bulletin

data class BulletinBoardMessage(
    val id: Long,
    val title: String?,
    val message: String?,
    val author: String?,
    val date: String?,
    val cmsItemId: String?
)
