package de.torvinia.pba.ui.depot.watchlist

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson

import de.torvinia.pba.R
import de.torvinia.pba.data.model.utils.BaseResponse
import de.torvinia.pba.data.model.utils.PlaceOrderResponse
import de.torvinia.pba.data.model.watchlist.Note
import de.torvinia.pba.data.model.watchlist.Watchlist
import de.torvinia.pba.data.repository.depot.DepotRepository
import de.torvinia.pba.di.AppModule.IoDispatcher
import de.torvinia.pba.networking.InternetInterceptor
import de.torvinia.pba.util.Functions
import de.torvinia.pba.util.Resource
import de.torvinia.pba.util.StringProvider

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WatchlistViewModel @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    val repository: DepotRepository
) : ViewModel() {

    /* LiveData objects */
    private val _watchlistResponse = MutableLiveData<Resource<List<Watchlist>>>()
    private val _editNoteResponse = MutableLiveData<Resource<PlaceOrderResponse>>()
    /**
     * Holds the list index of the removed item, not an id.
     */
    private val _removeWatchlistResponse = MutableLiveData<Resource<Int>>()

    /* Deals with the response of retrieving the watch list of the depot */
    val watchlistResponse: LiveData<Resource<List<Watchlist>>>
        get() = _watchlistResponse

    /* Deals with the response of editing the note of an instrument */
    val editNoteResponse: LiveData<Resource<PlaceOrderResponse>>
        get() = _editNoteResponse

    /* Deals with the response of removing an instrument from the watchlist */
    val removeWatchlistResponse: LiveData<Resource<Int>>
        get() = _removeWatchlistResponse

    /* Retrieves all the instruments added to the watchlist */
    fun getWatchlist(context: Context) {
        // Posts loading first and the result last, both through postValue because this runs off
        // the main thread.
        viewModelScope.launch(ioDispatcher) {
            /* Set the state */
            _watchlistResponse.postValue(Resource.loading())

            /* Response */
            val resource: Resource<List<Watchlist>> = try {
                /* Response object */
                val response = repository.getWatchlist()

                /* Response successful */
                if (response.isSuccessful) {
                    /*  Return success with data */
                    Resource.success(response.body()!!)
                } else {

                    /* Error response */
                    val errorResponse = response.errorBody()!!

                    /* Process the response and return formatted error message */
                    val errorMessage = Functions.handleErrorMessage(errorResponse, context)

                    /* Return error with error message */
                    Resource.error(errorMessage)
                }
            } catch (exception: InternetInterceptor.NoConnectivityException) {
                // Sits before the general Exception handler so connectivity failures show their
                // own message instead of the unhandled-error text.
                Resource.error(exception.message)
            } catch (exception: Exception) {
                /* Error message */
                val errorMessage = try {
                    /* Get the string of the exception key;
                    in case it throws an exception while looking for this string, there is a
                    default message we can show to the users instead of crashing
                     */
                    StringProvider.getStringByKey(
                        context,
                        "exception_key.UNHANDLED"
                    )
                } catch (e: Exception) {
                    // Uses a bundled string resource rather than a key lookup, so this last
                    // fallback does not depend on the string provider.
                    context.getString(R.string.default_error_message)
                }

                /* Return this exception response */
                Resource.error(errorMessage!!)
            }

            /* Set the state */
            _watchlistResponse.postValue(resource)
        }
    }

    /* Edits an instrument note */
    fun editNote(context: Context, isin: String, note: String) {
        // Runs on Dispatchers.IO directly, not on the injected ioDispatcher, so swapping the
        // constructor dispatcher does not change where this call runs.
        viewModelScope.launch(Dispatchers.IO) {
            /* Set the state */
            _editNoteResponse.postValue(Resource.loading())

            /* Response */
            val result: Resource<PlaceOrderResponse> = try {
                /* Response object */
                val response = repository.editNotes(Note(isin, note))

                /* Response success */
                if (response.isSuccessful) {
                    /*  Return success with data */
                    Resource.success(response.body()!!)
                } else {
                    /* Response error */
                    val errorResponse = response.errorBody()!!.charStream()

                    /* Parse the response */
                    val baseResponse = Gson().fromJson(errorResponse, BaseResponse::class.java)

                    /* error message */
                    var errorMessage = StringProvider.getStringByKey(
                        context,
                        baseResponse.errorDetails!![0].messageKey
                    )!!

                    /* Check if there are any placeholders embedded in the message */
                    if (errorMessage.contains("{0}")) {
                        // The args are needed only when the message has a placeholder. Missing or
                        // empty args throw and end in the general catch.
                        val args = baseResponse.errorDetails!![0].args!!

                        // Only {0} is filled, from args[0]; any other placeholder stays in the
                        // text.
                        errorMessage = errorMessage.replace("{0}", args[0])
                    }

                    /* Return error with error message */
                    Resource.error(errorMessage)
                }
            } catch (exception: InternetInterceptor.NoConnectivityException) {
                Resource.error(exception.message)
            } catch (exception: Exception) {
                /* Error message */
                val errorMessage = try {
                    /* Get the string of the exception key;
                    in case it throws an exception while looking for this string,
                    the bundled default message is used instead
                     */
                    StringProvider.getStringByKey(
                        context,
                        "exception_key.UNHANDLED"
                    )
                } catch (e: Exception) {
                    context.getString(R.string.default_error_message)
                }

                /* Return this exception response */
                Resource.error(errorMessage!!)
            }

            /* Set the state */
            _editNoteResponse.postValue(result)
        }
    }

    /* Removes an instrument from the watchlist */
    fun removeFromWatchlist(pair: Pair<Int, Watchlist>, context: Context) {
        viewModelScope.launch(ioDispatcher) {
            /* Set the state */
            _removeWatchlistResponse.postValue(Resource.loading())

            /* Response */
            val resource: Resource<Int> = try {
                /* Response object */
                val response = repository.removeFromWatchlist(pair.second.instrument.isin!!)

                /* Response successful */
                if (response.isSuccessful) {
                    // Drops the removed instrument, matched by instrument id, from the cached list
                    // so observers update without a reload. If no list is loaded, nothing is posted
                    // and the next load shows the server's list.
                    watchlistResponse.value?.data?.let { list ->
                        _watchlistResponse.postValue(
                            Resource.success(list.filter { it.instrument.id != pair.second.instrument.id })
                        )
                    }
                    // Success carries the caller's index from pair.first, so the screen can remove
                    // that row directly.
                    Resource.success(pair.first)
                } else {
                    // Only removal maps 401 and 403 to unauthorized; every other failure status
                    // goes through the shared error-body handling.
                    if (response.code() == 401 || response.code() == 403) {
                        /* Inform the user that they are not authorized to perform this action */
                        Resource.unauthorized()
                    } else {
                        /* Error response */
                        val errorResponse = response.errorBody()!!

                        /* Process the response and return formatted error message */
                        val errorMessage = Functions.handleErrorMessage(errorResponse, context)

                        /* Return error with error message */
                        Resource.error(errorMessage)
                    }
                }
            } catch (exception: InternetInterceptor.NoConnectivityException) {
                Resource.error(exception.message)
            } catch (exception: Exception) {
                /* Error message */
                val errorMessage = try {
                    /* Get the string of the exception key;
                    in case it throws an exception while looking for this string, there is a
                    default message we can show to the users instead of crashing
                     */
                    StringProvider.getStringByKey(
                        context,
                        "exception_key.UNHANDLED"
                    )
                } catch (e: Exception) {
                    context.getString(R.string.default_error_message)
                }

                /* Return this exception response */
                Resource.error(errorMessage!!)
            }

            /* Set the state */
            _removeWatchlistResponse.postValue(resource)
        }
    }

    /* Acknowledges a watchlist removal response */
    fun acknowledgeRemoveWatchlistResponse() {
        // Uses value rather than postValue, so this must run on the main thread. Resetting to none
        // stops a re-attached observer from handling the same result twice.
        _removeWatchlistResponse.value = Resource.none()
    }

    /* Acknowledges an edit note response */
    fun acknowledgeEditNoteResponse() {
        // Main thread only, as above. Prevents a later observer from seeing the old edit result
        // again.
        _editNoteResponse.value = Resource.none()
    }

}
