/*
 * Wraps a result of type T with optional error details; both fields are nullable.
 */
package de.torvinia.pba.data.model.utils

data class BaseResponse<T>(
    val result: T?,
    val errorDetails: List<ErrorDetail>?
)
