/*
 * Pairs the old password with the new one; neither may be null.
 */
package de.torvinia.pba.data.model.login

data class ChangePassword(
    val oldPassword: String,
    val newPassword: String
)
