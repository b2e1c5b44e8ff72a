/*
 * Loads instrument lists, tab key/values and paged search results on a background dispatcher and
 * publishes each outcome as a Resource through LiveData. All three request methods follow the same
 * path: post loading, call a repository, then post success with the response body, unauthorized
 * for HTTP 401 or 403, or an error message built from the error body. Any thrown exception becomes
 * an error with a localized fallback text. The acknowledge methods post none into the
 * all-instruments and search streams; the tab-list stream has no such reset.
 */
package de.torvinia.pba.ui.depot.search.all

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import de.torvinia.pba.R
import de.torvinia.pba.data.model.instruments.GetAllInstrumentsModel
import de.torvinia.pba.data.model.instruments.GetSearchInstrumentsModel
import de.torvinia.pba.data.model.instruments.TabKeyListValue
import de.torvinia.pba.data.model.utils.BaseResponse
import de.torvinia.pba.data.repository.depot.instruments.InstrumentSearchRepository
import de.torvinia.pba.data.repository.depot.instruments.InstrumentsRepository
import de.torvinia.pba.di.AppModule.IoDispatcher
import de.torvinia.pba.networking.InternetInterceptor
import de.torvinia.pba.util.Functions
import de.torvinia.pba.util.Resource
import de.torvinia.pba.util.StringProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The injected ioDispatcher is used by getAllInstruments and getTabListValues only;
 * getSearchInstruments launches on Dispatchers.IO directly.
 */
class SearchAllViewModel @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    val repository: InstrumentSearchRepository,
    val instrumentRepository: InstrumentsRepository
) : ViewModel() {

    /**
     * Mutable backing fields are written only with postValue from background coroutines. If
     * several values are posted before the main thread runs, observers see only the last one, so a
     * quick success can replace loading unseen.
     */
    private val _getAllInstrumentsLiveData = MutableLiveData<Resource<List<GetAllInstrumentsModel>>>()
    private val _getTabListValues = MutableLiveData<Resource<List<TabKeyListValue>>>()
    private val _getSearchedInstrumentsLiveData = MutableLiveData<Resource<GetSearchInstrumentsModel>>()

    /**
     * Observers get read-only views of the backing fields, so only this class can change their
     * state.
     */
    val getAllInstrumentsLiveData: LiveData<Resource<List<GetAllInstrumentsModel>>> =
        _getAllInstrumentsLiveData

    val getTabListValues: LiveData<Resource<List<TabKeyListValue>>> = _getTabListValues

    val getSearchInstrumentsLiveData: LiveData<Resource<GetSearchInstrumentsModel>> =
        _getSearchedInstrumentsLiveData

    /**
     * Get list of all instruments
     */
    fun getAllInstruments(context: Context) {
        // The coroutine belongs to viewModelScope and is cancelled when the ViewModel is cleared,
        // dropping any pending request.
        viewModelScope.launch(ioDispatcher) {
            try {
                // Loading is posted inside the try, so a failure anywhere afterwards still ends in
                // an error state.
                _getAllInstrumentsLiveData.postValue(Resource.loading())
                val response = repository.getAllInstruments()
                if (response.isSuccessful) {
                    // A successful response with no body throws here and is handled by the generic
                    // catch below, giving the unhandled-error message.
                    _getAllInstrumentsLiveData
                        .postValue(Resource.success(response.body()!!))
                } else {
                    // Session expired
                    if (response.code() == 403 || response.code() == 401) {
                        // Both 401 and 403 map to the same unauthorized state; the caller decides
                        // how to react.
                        _getAllInstrumentsLiveData
                            .postValue(Resource.unauthorized())
                    } else {
                        // Every other non-success code is turned into text by
                        // Functions.handleErrorMessage from the raw error body.
                        _getAllInstrumentsLiveData
                            .postValue(
                                Resource.error(
                                    Functions.handleErrorMessage(
                                        response.errorBody()!!,
                                        context
                                    )
                                )
                            )
                    }
                }
            } catch (e: InternetInterceptor.NoConnectivityException) {
                // The connectivity exception's own message is passed through unchanged.
                _getAllInstrumentsLiveData.postValue(Resource.error(e.message))
            } catch (e: Exception) {
                // The unhandled-error text is looked up by key first; if that lookup throws, the
                // bundled default_error_message resource is used instead.
                val errorMessage = try {
                    StringProvider.getStringByKey(
                        context,
                        "exception_key.UNHANDLED"
                    )
                } catch (e: Exception) {
                    // Default errors.
                    context.getString(R.string.default_error_message)
                }
                _getAllInstrumentsLiveData.postValue(Resource.error(errorMessage!!))
            }
        }
    }

    fun getSearchInstruments(
        context: Context,
        name: String,
        page: Int,
        size: Int
    ) {
        // Because this uses Dispatchers.IO, replacing the injected dispatcher does not change
        // where this request runs.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                _getSearchedInstrumentsLiveData.postValue(Resource.loading())
                // The query name, page and size go to the repository unchanged; paging is not
                // checked here.
                val response = repository.getSearchedInstruments(name, page, size)
                if (response.isSuccessful) {
                    _getSearchedInstrumentsLiveData
                        .postValue(Resource.success(response.body()!!))
                } else {
                    // Session expired
                    if (response.code() == 403 || response.code() == 401) {
                        _getSearchedInstrumentsLiveData
                            .postValue(Resource.unauthorized())
                    } else {
                        // Unlike the other methods, the error body is parsed inline with Gson into
                        // BaseResponse, and only its first errorDetails entry is used.
                        val baseResponse = Gson().fromJson(
                            response.errorBody()!!.charStream(),
                            BaseResponse::class.java
                        )
                        // The entry's messageKey is resolved to localized text; a missing entry,
                        // an unknown key or a null result throws and ends in the generic catch.
                        var errorMessage: String = StringProvider.getStringByKey(
                            context,
                            baseResponse.errorDetails!![0].messageKey
                        )!!
                        // A "{0}" placeholder is filled with the first argument, e.g. "Min {0}
                        // chars" with args ["3"] gives "Min 3 chars"; every "{0}" is replaced, and
                        // other placeholders stay untouched.
                        if (errorMessage.contains("{0}")) {
                            errorMessage =
                                errorMessage.replace("{0}", baseResponse.errorDetails!![0].args!![0])
                        }
                        _getSearchedInstrumentsLiveData
                            .postValue(Resource.error(errorMessage))
                    }
                }
            } catch (e: InternetInterceptor.NoConnectivityException) {
                _getSearchedInstrumentsLiveData.postValue(Resource.error(e.message))
            } catch (e: Exception) {
                val errorMessage = try {
                    StringProvider.getStringByKey(
                        context,
                        "exception_key.UNHANDLED"
                    )
                } catch (e: Exception) {
                    // Default errors.
                    context.getString(R.string.default_error_message)
                }
                _getSearchedInstrumentsLiveData.postValue(Resource.error(errorMessage!!))
            }
        }
    }

    /**
     * Get tab list values
     */
    fun getTabListValues(context: Context) {
        // Tab values come from InstrumentsRepository, not the search repository used above.
        viewModelScope.launch(ioDispatcher) {
            try {
                _getTabListValues.postValue(Resource.loading())
                val response = instrumentRepository.getTabListKeyValue()
                if (response.isSuccessful) {
                    _getTabListValues.postValue(Resource.success(response.body()!!))
                } else {
                    // Session expired
                    if (response.code() == 403 || response.code() == 401) {
                        _getTabListValues.postValue(Resource.unauthorized())
                    } else {
                        _getTabListValues
                            .postValue(
                                Resource.error(
                                    Functions.handleErrorMessage(
                                        response.errorBody()!!,
                                        context
                                    )
                                )
                            )
                    }
                }
            } catch (e: Exception) {
                // There is no separate connectivity catch here, so a missing connection also gets
                // the unhandled-error text rather than the exception's message.
                val errorMessage = try {
                    StringProvider.getStringByKey(
                        context,
                        "exception_key.UNHANDLED"
                    )
                } catch (e: Exception) {
                    // Default errors.
                    context.getString(R.string.default_error_message)
                }
                _getTabListValues.postValue(Resource.error(errorMessage))
            }
        }
    }

    /**
     * Posting none moves the stream out of its last success or error state.
     */
    fun acknowledgeGetAllInstruments() {
        _getAllInstrumentsLiveData.postValue(Resource.none())
    }

    /**
     * Same reset for the search stream.
     */
    fun acknowledgeGetSearchInstruments() {
        _getSearchedInstrumentsLiveData.postValue(Resource.none())
    }
}
