/*
 * Loads an instrument's details by ISIN and adds it to or removes it from the watchlist,
 * publishing each outcome as a Resource through LiveData for observers. Each public method starts
 * a coroutine on the injected IO dispatcher, posts loading, calls the repository and maps the HTTP
 * result: success, 401 or 403 to unauthorized, and any other code to a message read from the error
 * body by handleErrorMessage. A connectivity exception yields the interceptor's message, and any
 * other exception yields a localized unhandled-error text. postValue is used because these updates
 * are made off the main thread.
 */
package de.torvinia.pba.ui.depot.instrument

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson

import de.torvinia.pba.R
import de.torvinia.pba.data.model.instruments.Instrument
import de.torvinia.pba.data.model.utils.BaseResponse
import de.torvinia.pba.data.repository.depot.instruments.InstrumentsRepository
import de.torvinia.pba.di.AppModule.IoDispatcher
import de.torvinia.pba.networking.InternetInterceptor
import de.torvinia.pba.util.Resource
import de.torvinia.pba.util.StringProvider

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

class InstrumentDetailsViewModel @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    val repository: InstrumentsRepository
) : ViewModel() {

    /**
     * Private mutable backing field; observers only get the read-only LiveData below, so state
     * changes come from this class alone.
     */
    private val _getInstrumentLiveData = MutableLiveData<Resource<Instrument>>()
    val getInstrumentLiveData: LiveData<Resource<Instrument>> = _getInstrumentLiveData

    private val _removeWatchlistResponse = MutableLiveData<Resource<String>>()
    val removeWatchlistResponse: LiveData<Resource<String>> = _removeWatchlistResponse

    /**
     * Receives the same loading, success, unauthorized or error states as the removal stream, but
     * for additions.
     */
    private val _addWatchlistResponse = MutableLiveData<Resource<String>>()
    val addWatchlistResponse: LiveData<Resource<String>> = _addWatchlistResponse

    fun getInstrumentInfo(isin: String, context: Context) {
        viewModelScope.launch(ioDispatcher) {
            _getInstrumentLiveData.postValue(Resource.loading())
            try {
                val response = repository.getInstrumentInfo(isin)
                if (response.isSuccessful) {
                    // If the body is null, the !! throws and the general catch below posts the
                    // unhandled-error message instead.
                    _getInstrumentLiveData.postValue(Resource.success(response.body()!!))
                } else if (response.code() == 403 ||
                    response.code() == 401
                ) {
                    _getInstrumentLiveData.postValue(Resource.unauthorized())
                } else {
                    val error = handleErrorMessage(response.errorBody()!!, context)
                    _getInstrumentLiveData.postValue(Resource.error(error))
                }
            } catch (noConnectivityException: InternetInterceptor.NoConnectivityException) {
                _getInstrumentLiveData.postValue(Resource.error(noConnectivityException.message))
            } catch (e: Exception) {
                // If the lookup by key throws, the app's default error string resource is used
                // instead.
                val error = try {
                    StringProvider.getStringByKey(context, "exception_key.UNHANDLED")
                } catch (e: Exception) {
                    context.getString(R.string.default_error_message)
                }
                _getInstrumentLiveData.postValue(Resource.error(error!!))
            }
        }
    }

    fun removeFromWatchlist(isin: String, context: Context) {
        viewModelScope.launch(ioDispatcher) {
            _removeWatchlistResponse.postValue(Resource.loading())
            // The try is an expression, so every branch produces one Resource and a single
            // postValue follows.
            val responseResource: Resource<String> = try {
                val response = repository.removeFromWatchlist(isin)
                if (response.isSuccessful) {
                    // The success payload is the ISIN itself, so an observer can tell which
                    // instrument was changed.
                    Resource.success(isin)
                } else if (response.code() == 403 ||
                    response.code() == 401
                ) {
                    Resource.unauthorized()
                } else {
                    val error = handleErrorMessage(response.errorBody()!!, context)
                    Resource.error(error)
                }
            } catch (noConnectivityException: InternetInterceptor.NoConnectivityException) {
                Resource.error(noConnectivityException.message)
            } catch (e: Exception) {
                val error = try {
                    StringProvider.getStringByKey(context, "exception_key.UNHANDLED")
                } catch (e: Exception) {
                    context.getString(R.string.default_error_message)
                }
                Resource.error(error!!)
            }

            _removeWatchlistResponse.postValue(responseResource)
        }
    }

    fun addToWatchlist(isin: String, context: Context) {
        viewModelScope.launch(ioDispatcher) {
            _addWatchlistResponse.postValue(Resource.loading())
            val responseResource: Resource<String> = try {
                val response = repository.addToWatchlist(isin)
                if (response.isSuccessful) {
                    Resource.success(isin)
                } else if (response.code() == 403 ||
                    response.code() == 401
                ) {
                    Resource.unauthorized()
                } else {
                    // Falls back to the HTTP status message if the error body can't be parsed
                    val error = try {
                        // Here a failure while parsing or resolving the error body is caught
                        // locally, whereas in removeFromWatchlist the same failure reaches the
                        // general catch and reports the unhandled-error text.
                        handleErrorMessage(response.errorBody()!!, context)
                    } catch (e: Exception) {
                        response.message()
                    }
                    Resource.error(error)
                }
            } catch (noConnectivityException: InternetInterceptor.NoConnectivityException) {
                Resource.error(noConnectivityException.message)
            } catch (e: Exception) {
                val error = try {
                    StringProvider.getStringByKey(context, "exception_key.UNHANDLED")
                } catch (e: Exception) {
                    context.getString(R.string.default_error_message)
                }
                Resource.error(error!!)
            }

            _addWatchlistResponse.postValue(responseResource)
        }
    }

    /**
     * Parses the error body as a BaseResponse JSON object and reads only the first entry of
     * errorDetails. Its messageKey is turned into localized text by StringProvider. Any exception
     * from parsing, from an absent or empty list, or from a null lookup goes back to the caller.
     */
    private fun handleErrorMessage(
        error: ResponseBody,
        context: Context
    ): String {
        val gson = Gson()
        val response = gson.fromJson(error.charStream(), BaseResponse::class.java)
        var errorDetail =
            StringProvider.getStringByKey(
                context,
                response.errorDetails!![0].messageKey
            )!!
        // Only the first argument is substituted. For example, a template "Limit {0} reached" with
        // args ["5"] becomes "Limit 5 reached", and every "{0}" in the text is replaced, while a
        // "{1}" stays as it is.
        if (errorDetail.contains("{0}")) {
            val replace = response.errorDetails!![0].args!![0]
            errorDetail = errorDetail.replace("{0}", replace)
        }
        return errorDetail
    }
}
