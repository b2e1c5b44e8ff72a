/*
 * A team's name, code, lead flag and member list, as the server sends them.
 */
package de.torvinia.pba.data.model.utils

data class TeamInfo(
    val teamName: String?,
    val teamCode: String?,
    val teamLead: Boolean,
    val members: List<Member>?
)
