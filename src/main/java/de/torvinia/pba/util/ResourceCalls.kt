/*
 * Runs Retrofit calls and turns their outcome into a Resource. resourceOf maps one call.
 * loadResource runs it in the view model's scope and posts loading, then the result, to a
 * LiveData.
 */
package de.torvinia.pba.util

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.torvinia.pba.R
import de.torvinia.pba.networking.InternetInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * One request as a Resource: success (a missing body as [emptyBody]), unauthorized on 401/403, else an
 * error with the server's message, the no-connection message or the unhandled-error text.
 */
suspend fun <T> resourceOf(context: Context, emptyBody: T? = null, call: suspend () -> Response<T>): Resource<T> = try {
    val response = call()
    when {
        // A missing body, as with a 204 response, becomes emptyBody.
        response.isSuccessful -> Resource.success(response.body() ?: emptyBody)
        response.code() == 403 || response.code() == 401 -> Resource.unauthorized()
        else -> Resource.error(Functions.handleErrorMessage(response.errorBody()!!, context))
    }
} catch (e: InternetInterceptor.NoConnectivityException) {
    // Caught before the general Exception, so the connectivity message wins.
    Resource.error(e.message)
} catch (e: Exception) {
    // Also reached when handleErrorMessage throws on an unreadable error body.
    val message = try {
        StringProvider.getStringByKey(context, "exception_key.UNHANDLED")
    } catch (ex: Exception) {
        context.getString(R.string.default_error_message)
    }
    Resource.error(message!!)
}

/** Posts loading, then the outcome of [call] as [resourceOf] gives it. */
fun <T> ViewModel.loadResource(
    liveData: MutableLiveData<Resource<T>>, context: Context, dispatcher: CoroutineContext = EmptyCoroutineContext,
    emptyBody: T? = null, call: suspend () -> Response<T>
) {
    viewModelScope.launch(dispatcher) {
        // postValue can merge values posted in quick succession, so an observer may see only the
        // outcome.
        liveData.postValue(Resource.loading())
        liveData.postValue(resourceOf(context, emptyBody, call))
    }
}
