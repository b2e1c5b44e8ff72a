/*
 * The contest name and team name that belong to a code.
 */
package de.torvinia.pba.data.model.register

data class CodeResult(
    val code: String?,
    val contestName: String?,
    val teamName: String?
)
