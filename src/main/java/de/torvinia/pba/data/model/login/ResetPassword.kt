/*
 * Carries only the username of the account whose password is to be reset.
 */
package de.torvinia.pba.data.model.login

data class ResetPassword(
    val username: String
)
