/*
 * Username and password pair; both are non-null, unlike most model fields here.
 */
package de.torvinia.pba.data.model.login

data class Login(
    val username: String,
    val password: String
)
