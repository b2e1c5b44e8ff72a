/*
 * Loads a portfolio's open orders and cancels single orders, publishing each outcome as a Resource
 * in LiveData for a screen to observe. Each request runs in viewModelScope, posts a loading state,
 * then posts one final state: success, unauthorized for HTTP 401 or 403, or an error message. Both
 * methods share the same error mapping. The acknowledge methods reset a stream to a none state, so
 * an observer that re-attaches does not get an already handled result replayed.
 */
package de.torvinia.pba.ui.depot.orders

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.torvinia.pba.R
import de.torvinia.pba.data.model.orders.Order
import de.torvinia.pba.data.repository.depot.DepotRepository
import de.torvinia.pba.networking.InternetInterceptor
import de.torvinia.pba.util.Functions
import de.torvinia.pba.util.Resource
import de.torvinia.pba.util.StringProvider
import javax.inject.Inject
import kotlinx.coroutines.launch

class OpenOrdersViewModel @Inject constructor(
    val repository: DepotRepository,
): ViewModel() {

    /**
     * Backing field for openOrders; only this class writes it, and observers get the read-only
     * LiveData view.
     */
    private val _openOrders = MutableLiveData<Resource<List<Order>>>()
    val openOrders: LiveData<Resource<List<Order>>>
        get() = _openOrders

    /**
     * Holds the latest cancel outcome; a success always carries the fixed text "Success", not
     * server data.
     */
    private val _cancelOrder = MutableLiveData<Resource<String>>()
    val cancelOrder: LiveData<Resource<String>>
        get() = _cancelOrder

    fun getOpenOrders(
        portfolioId: Int,
        context: Context,
    ) {
        viewModelScope.launch {
            // postValue coalesces values posted before the main thread runs, so an observer may
            // see only the final result and never this loading state.
            _openOrders.postValue(Resource.loading())
            _openOrders.postValue(
                try {
                    val response = repository.getOrders(
                        portfolioId,
                        "OPEN"
                    )
                    if (response.isSuccessful) {
                        // A successful response with no body becomes an empty list, so a success
                        // never holds null.
                        val data = response.body() ?: listOf()
                        Resource.success(data)
                    } else {
                        when (response.code()) {
                            // Both 403 and 401 map to the same unauthorized state; any other
                            // failure code reaches the else branch.
                            403,
                            401 -> Resource.unauthorized()
                            else -> {
                                Resource.error(
                                    Functions.handleErrorMessage(response.errorBody()!!, context)
                                )
                            }
                        }
                    }
                } catch (e: InternetInterceptor.NoConnectivityException) {
                    // A connectivity failure shows the exception's own message rather than a
                    // localized string.
                    Resource.error(e.message)
                } catch (e: Exception) {
                    // For any other exception, a localized text is looked up by key, and if that
                    // lookup throws, the bundled default error string is used.
                    val message = try {
                        StringProvider.getStringByKey(context, "exception_key.UNHANDLED")
                    } catch (e: Exception) {
                        context.getString(R.string.default_error_message)
                    }
                    Resource.error(message!!)
                }
            )
        }
    }

    fun cancelOrder(
        orderId: Int,
        context: Context,
    ) {
        viewModelScope.launch {
            _cancelOrder.postValue(Resource.loading())
            _cancelOrder.postValue(
                try {
                    val response = repository.cancelOrder(
                        orderId
                    )
                    if (response.isSuccessful) {
                        // The response body is ignored here; only the status decides success.
                        Resource.success("Success")
                    } else {
                        when (response.code()) {
                            403,
                            401 -> Resource.unauthorized()
                            else -> {
                                Resource.error(
                                    Functions.handleErrorMessage(response.errorBody()!!, context)
                                )
                            }
                        }
                    }
                } catch (e: InternetInterceptor.NoConnectivityException) {
                    Resource.error(e.message)
                } catch (e: Exception) {
                    val message = try {
                        StringProvider.getStringByKey(context, "exception_key.UNHANDLED")
                    } catch (e: Exception) {
                        context.getString(R.string.default_error_message)
                    }
                    Resource.error(message!!)
                }
            )
        }
    }

    fun acknowledgeOpenOrders() {
        // Uses the value setter, not postValue, so this must be called on the main thread.
        _openOrders.value = Resource.none()
    }

    fun acknowledgeCancelOrderResponse() {
        _cancelOrder.value = Resource.none()
    }
}
