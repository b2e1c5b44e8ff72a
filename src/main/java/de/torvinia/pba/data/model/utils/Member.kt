/*
 * A member's id, username, names, role and status; only the id is required.
 */
package de.torvinia.pba.data.model.utils

data class Member(
    val id: Long,
    val username: String?,
    val firstName: String?,
    val lastName: String?,
    val role: String?,
    val status: String?
)
