/*
 * Loads the data the splash screen needs: app info, localization text, the current user,
 * watchlists, public holidays and trading hours. Each fetch method launches its own coroutine in
 * viewModelScope, calls the repository and posts a Resource state to a LiveData that belongs to
 * that call, which the screen observes. The calls do not depend on each other and run concurrently
 * if started together. Most fetches turn a 401 or 403 into an unauthorized state, other failed
 * responses into a parsed error message, and thrown exceptions into a localized fallback text. The
 * acknowledge methods set a stream back to none once the screen has handled its result.
 */
package de.torvinia.pba.ui

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import de.torvinia.pba.R
import de.torvinia.pba.data.model.orders.PublicHolidays
import de.torvinia.pba.data.model.orders.TradingHours
import de.torvinia.pba.data.model.splash.AppInfoResponse
import de.torvinia.pba.data.model.utils.User
import de.torvinia.pba.data.model.watchlist.Watchlist
import de.torvinia.pba.data.repository.SplashScreenRepository
import de.torvinia.pba.di.AppModule.IoDispatcher
import de.torvinia.pba.networking.InternetInterceptor.NoConnectivityException
import de.torvinia.pba.util.Functions
import de.torvinia.pba.util.Resource
import de.torvinia.pba.util.StringProvider

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

import timber.log.Timber

class SplashScreenViewModel @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val repository: SplashScreenRepository
) : ViewModel() {

    /**
     * Unlike the other streams this one is public and mutable; in this class only getAppInfo
     * writes to it.
     */
    val appInfoLiveData = MutableLiveData<Resource<AppInfoResponse>>()

    /**
     * Each private MutableLiveData is written only inside this class, and the LiveData getter
     * below it exposes a read-only view to observers.
     */
    private val _appLocalizationLiveData = MutableLiveData<Resource<String>>()
    val appLocalizationLiveData: LiveData<Resource<String>>
        get() = _appLocalizationLiveData

    private val _getUserLiveData = MutableLiveData<Resource<User>>()
    val getUserLiveData: LiveData<Resource<User>>
        get() = _getUserLiveData

    private val _watchlistResponse = MutableLiveData<Resource<List<Watchlist>>>()
    val watchlistResponse: LiveData<Resource<List<Watchlist>>>
        get() = _watchlistResponse

    private val _getPublicHolidaysLiveData = MutableLiveData<Resource<PublicHolidays>>()
    val getPublicHolidaysLiveData: LiveData<Resource<PublicHolidays>>
        get() = _getPublicHolidaysLiveData

    private val _getTradingHoursLiveData = MutableLiveData<Resource<List<TradingHours>>>()
    val getTradingHoursLiveData: LiveData<Resource<List<TradingHours>>>
        get() = _getTradingHoursLiveData

    fun getPublicHolidays(context: Context) {
        viewModelScope.launch(ioDispatcher) {
            // Loading is posted before the request so observers can show progress. postValue is
            // used because this coroutine runs on the IO dispatcher, where setValue is not
            // allowed.
            _getPublicHolidaysLiveData.postValue(Resource.loading())
            try {
                val response = repository.getPublicHolidays()
                if (response.isSuccessful) {
                    _getPublicHolidaysLiveData.postValue(Resource.success(response.body()))
                } else {
                    // 401 and 403 both map to unauthorized without reading the error body, so the
                    // observer can tell an expired session apart from an ordinary error.
                    if (response.code() == 403 || response.code() == 401) {
                        _getPublicHolidaysLiveData.postValue(Resource.unauthorized())
                    } else {
                        // For any other failed status the error body is turned into a message by
                        // Functions.handleErrorMessage, using the context for localized text.
                        _getPublicHolidaysLiveData.postValue(Resource.error(Functions.handleErrorMessage(response.errorBody()!!, context)))
                    }
                }
            } catch (e: NoConnectivityException) {
                // A missing connection is reported with the exception's own message, not the
                // generic text.
                _getPublicHolidaysLiveData.postValue(
                    Resource.error(
                        message = e.message
                    )
                )
            } catch (e: Exception) {
                // Any other exception first looks up the localized "exception_key.UNHANDLED" text.
                // If that lookup itself throws, it falls back to the bundled default_error_message
                // resource.
                val errorMessage: String? = try {
                    StringProvider.getStringByKey(
                        context,
                        "exception_key.UNHANDLED"
                    )
                } catch (e: Exception) {
                    context.getString(R.string.default_error_message)
                }
                _getPublicHolidaysLiveData.postValue(
                    Resource.error(
                        message = errorMessage!!
                    )
                )
            }
        }
    }

    /**
     * Follows the same states and error mapping as getPublicHolidays, but writes to the trading
     * hours stream.
     */
    fun getTradingHours(context: Context) {
        viewModelScope.launch(ioDispatcher) {
            _getTradingHoursLiveData.postValue(Resource.loading())
            try {
                val response = repository.getTradingHours()
                if (response.isSuccessful) {
                    _getTradingHoursLiveData.postValue(Resource.success(response.body()))
                } else {
                    if (response.code() == 403 || response.code() == 401) {
                        _getTradingHoursLiveData.postValue(Resource.unauthorized())
                    } else {
                        _getTradingHoursLiveData.postValue(Resource.error(Functions.handleErrorMessage(response.errorBody()!!, context)))
                    }
                }
            } catch (e: NoConnectivityException) {
                _getTradingHoursLiveData.postValue(
                    Resource.error(
                        message = e.message
                    )
                )
            } catch (e: Exception) {
                val errorMessage: String? = try {
                    StringProvider.getStringByKey(
                        context,
                        "exception_key.UNHANDLED"
                    )
                } catch (e: Exception) {
                    context.getString(R.string.default_error_message)
                }
                _getTradingHoursLiveData.postValue(
                    Resource.error(
                        message = errorMessage!!
                    )
                )
            }
        }
    }

    fun getAppInfo(applicationId: String) {
        // No dispatcher is passed, so this runs on viewModelScope's main dispatcher rather than
        // ioDispatcher.
        viewModelScope.launch {
            try {
                appInfoLiveData.postValue(Resource.loading())
                val response = repository.getAppInfo(applicationId)
                if (response.isSuccessful) {
                    appInfoLiveData.postValue(Resource.success(response.body()))
                } else {
                    // A failed response reports the HTTP status message. Here 401 and 403 get no
                    // unauthorized state and the error body is not parsed.
                    appInfoLiveData.postValue(Resource.error(response.message()))
                }
            } catch (e: NoConnectivityException) {
                appInfoLiveData.postValue(Resource.error(e.message))
            } catch (e: Exception) {
                // Other failures are logged and reported with the exception's message.
                Timber.e(e.localizedMessage ?: "Error")
                appInfoLiveData.postValue(Resource.error(e.localizedMessage))
            }
        }
    }

    fun getAppLocalization(localeId: String, context: Context) {
        // No loading state is posted, so observers see only the final success or error.
        viewModelScope.launch {
            try {
                val response = repository.getAppLocalization(localeId)
                if (response.isSuccessful) {
                    // The body is read as one raw string. A null body becomes an empty string that
                    // is still posted as success.
                    val localization = response.body()?.string() ?: ""
                    _appLocalizationLiveData.postValue(Resource.success(localization))
                } else {
                    _appLocalizationLiveData.postValue(Resource.error(message = response.message()))
                }
            } catch (e: NoConnectivityException) {
                _appLocalizationLiveData.postValue(Resource.error(message = e.message))
            } catch (e: Exception) {
                // Any other exception uses the bundled default text directly, without the
                // StringProvider lookup the other methods try first.
                _appLocalizationLiveData.postValue(Resource.error(message = context.getString(R.string.default_error_message)))
            }
        }
    }

    fun getUser(context: Context) {
        // Runs on the main dispatcher and posts no loading state, but maps 401 and 403 to
        // unauthorized like the IO-based fetches do.
        viewModelScope.launch {
            try {
                val response = repository.getUser()
                if (response.isSuccessful) {
                    _getUserLiveData.postValue(Resource.success(response.body()))
                } else {
                    if (response.code() == 403 || response.code() == 401) {
                        _getUserLiveData.postValue(Resource.unauthorized())
                    } else {
                        _getUserLiveData.postValue(Resource.error(Functions.handleErrorMessage(response.errorBody()!!, context)))
                    }
                }
            } catch (e: NoConnectivityException) {
                _getUserLiveData.postValue(
                    Resource.error(
                        message = e.message
                    )
                )
            } catch (e: Exception) {
                val errorMessage: String? = try {
                    StringProvider.getStringByKey(
                        context,
                        "exception_key.UNHANDLED"
                    )
                } catch (e: Exception) {
                    context.getString(R.string.default_error_message)
                }
                _getUserLiveData.postValue(Resource.error(message = errorMessage!!))
            }
        }
    }

    fun getWatchlist(context: Context) {
        viewModelScope.launch(ioDispatcher) {
            _watchlistResponse.postValue(Resource.loading())
            // The outcome is built as a single value in each branch and posted once at the end.
            // There is no unauthorized case here, so a 401 or 403 also goes through
            // handleErrorMessage.
            val result: Resource<List<Watchlist>> = try {
                val response = repository.getWatchlist()
                if (response.isSuccessful) {
                    // If a successful response has a null body, the non-null assertion throws. The
                    // generic catch below then turns it into the unhandled-error message.
                    Resource.success(data = response.body()!!)
                } else {
                    Resource.error(Functions.handleErrorMessage(response.errorBody()!!, context))
                }
            } catch (e: NoConnectivityException) {
                Resource.error(
                    message = e.message
                )
            } catch (e: Exception) {
                val errorMessage: String? = try {
                    StringProvider.getStringByKey(
                        context,
                        "exception_key.UNHANDLED"
                    )
                } catch (e: Exception) {
                    context.getString(R.string.default_error_message)
                }
                Resource.error(message = errorMessage!!)
            }
            // Exactly one final result is posted after the loading state, whichever branch
            // produced it.
            _watchlistResponse.postValue(result)
        }
    }

    /**
     * Uses setValue, so it must be called on the main thread. The reset is immediate, so observers
     * next receive none instead of the earlier result.
     */
    fun acknowledgeTradingHours() {
        _getTradingHoursLiveData.value = Resource.none()
    }

    /**
     * Clears the holidays stream the same way, so a handled result is not delivered again to the
     * screen.
     */
    fun acknowledgePublicHoliday() {
        _getPublicHolidaysLiveData.value = Resource.none()
    }

    /**
     * Clears the localization stream so a screen that observes it again does not receive the
     * earlier text a second time.
     */
    fun acknowledgeLocalizationValue() {
        _appLocalizationLiveData.value = Resource.none()
    }

    /**
     * Clears the user stream. The watchlist and app info streams have no matching reset in this
     * class.
     */
    fun acknowledgeGetUserValue() {
        _getUserLiveData.value = Resource.none()
    }

}
