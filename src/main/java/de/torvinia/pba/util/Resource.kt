/*
 * Carries a request's state, payload and error text for LiveData. The companion factories fix
 * which fields each status fills.
 */
package de.torvinia.pba.util

enum class Status { SUCCESS, ERROR, LOADING, UNAUTHORIZED, NONE }

/**
 * State of one request as the view models publish it: loading, then success, error or
 * unauthorized; none after the screen has acknowledged it.
 */
data class Resource<out T>(
    val status: Status,
    val data: T?,
    val message: String?,
    val messageKey: String? = null
) {
    companion object {
        /**
         * Message and message key are always null on success.
         */
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        fun <T> error(message: String?, data: T? = null, messageKey: String? = null): Resource<T> =
            Resource(Status.ERROR, data, message, messageKey)

        fun <T> loading(data: T? = null): Resource<T> = Resource(Status.LOADING, data, null)

        /**
         * Unauthorized and none carry neither data nor a message.
         */
        fun <T> unauthorized(): Resource<T> = Resource(Status.UNAUTHORIZED, null, null)

        fun <T> none(): Resource<T> = Resource(Status.NONE, null, null)
    }
}
