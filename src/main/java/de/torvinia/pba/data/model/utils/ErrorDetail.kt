/*
 * An error given as a message key with optional arguments.
 */
package de.torvinia.pba.data.model.utils

data class ErrorDetail(
    val messageKey: String?,
    val args: List<String>?
)
