/*
 * Runs the profile screen's server calls: loading the user and badges, checking for and emailing a
 * certificate, requesting a lock, changing the password and deleting a team member. Each public
 * method launches a coroutine in viewModelScope, calls one ProfileRepository method and turns the
 * Retrofit-style response into a Resource posted on that operation's own LiveData. Failures become
 * either an unauthorized Resource (HTTP 403 or 401, only in some methods) or an error Resource
 * whose text comes from the error body, the connectivity exception or a localized fallback. The
 * acknowledge methods reset a LiveData to Resource.none() after the UI has handled a result.
 */
package de.torvinia.pba.ui.profile

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson

import de.torvinia.pba.R
import de.torvinia.pba.data.model.login.ChangePassword
import de.torvinia.pba.data.model.status.ChangeStatus
import de.torvinia.pba.data.model.utils.Badge
import de.torvinia.pba.data.model.utils.BadgeGroup
import de.torvinia.pba.data.model.utils.BaseResponse
import de.torvinia.pba.data.model.utils.User
import de.torvinia.pba.data.repository.profile.ProfileRepository
import de.torvinia.pba.di.AppModule.IoDispatcher
import de.torvinia.pba.networking.InternetInterceptor
import de.torvinia.pba.util.Functions
import de.torvinia.pba.util.Resource
import de.torvinia.pba.util.StringProvider

import java.net.HttpURLConnection

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * The dispatcher is injected with the IoDispatcher qualifier. Only the methods that post a loading
 * state run on it; getUser, getBadges, getAllBadges and changePassword stay on viewModelScope's
 * default main dispatcher and rely on the repository calls suspending.
 */
class ProfileViewModel @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val repository: ProfileRepository
) : ViewModel() {

    /**
     * Each operation keeps a private MutableLiveData that only this class writes to. A public
     * LiveData getter exposes the same object read-only to observers.
     */
    private val _checkCertificateAvailableLiveData = MutableLiveData<
            Resource<BaseResponse<Boolean>>>()

    val checkCertificateAvailableLiveData: LiveData<
            Resource<BaseResponse<Boolean>>>
        get() = _checkCertificateAvailableLiveData

    private val _sendEmailWithCertificateLiveData = MutableLiveData<
            Resource<BaseResponse<Void>>
            >()

    val sendEmailWithCertificateLiveData: LiveData<
            Resource<BaseResponse<Void>>
            >
        get() = _sendEmailWithCertificateLiveData

    /**
     * Holds the result string of a password change, or an error, unauthorized, loading or none
     * state.
     */
    private val _newPasswordResponse = MutableLiveData<Resource<String>>()
    val newPasswordResponse: LiveData<Resource<String>>
        get() = _newPasswordResponse

    /**
     * Holds the result string from a lock request. Its success value is taken from the response
     * body's result field.
     */
    private val _requestLockResponse = MutableLiveData<Resource<String>>()
    val requestLockResponse: LiveData<Resource<String>>
        get() = _requestLockResponse

    private val _deleteMemberLiveData = MutableLiveData<Resource<BaseResponse<Boolean>>>()
    val deleteMemberLiveData: LiveData<Resource<BaseResponse<Boolean>>>
        get() = _deleteMemberLiveData

    private val _getUserLiveData = MutableLiveData<Resource<User>>()
    val getUserLiveData: LiveData<Resource<User>>
        get() = _getUserLiveData

    private val _getBadgesLiveData = MutableLiveData<Resource<List<Badge>>>()
    val getBadgesLiveData: LiveData<Resource<List<Badge>>>
        get() = _getBadgesLiveData

    private val _getAllBadgesLiveData = MutableLiveData<Resource<List<BadgeGroup>>>()
    val getAllBadgesLiveData: LiveData<Resource<List<BadgeGroup>>>
        get() = _getAllBadgesLiveData


    /**
     * Posts no loading state first, so observers see only the final success, unauthorized or error
     * Resource. The call runs on the main dispatcher because launch is given no dispatcher.
     */
    fun getUser(context: Context) {
        viewModelScope.launch {
            try {
                // The response is handled inside also so that every branch reads the same response
                // object as it.
                repository.getUser().also {
                    if (it.isSuccessful) {
                        // body() is passed through as it is, so a successful call with an empty
                        // body posts a success Resource that carries null.
                        _getUserLiveData.postValue(Resource.success(it.body()))
                    } else {
                        // Forbidden (403) and unauthorized (401) both map to the same unauthorized
                        // Resource. For example, a 401 never reaches the error-body parsing below.
                        if (it.code() == HttpURLConnection.HTTP_FORBIDDEN || it.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                            _getUserLiveData.postValue(Resource.unauthorized())
                        } else {
                            // Functions.handleErrorMessage builds the text from the raw error
                            // body. If errorBody() is null, the !! throws, and the generic catch
                            // below turns that into the unhandled-error message.
                            val message = Functions.handleErrorMessage(
                                it.errorBody()!!, context
                            )
                            _getUserLiveData.postValue(
                                Resource.error(
                                    message
                                )
                            )
                        }
                    }
                }
            } catch (e: InternetInterceptor.NoConnectivityException) {
                // This catch comes before the generic Exception catch. A connectivity failure
                // therefore keeps the interceptor's own message instead of being replaced by the
                // unhandled-error text.
                _getUserLiveData.postValue(
                    Resource.error(e.message)
                )
            } catch (e: Exception) {
                // Tries the localized string for the key "exception_key.UNHANDLED" first. If that
                // lookup throws, it falls back to the bundled default_error_message resource.
                val message = try {
                    StringProvider.getStringByKey(context, "exception_key.UNHANDLED")
                } catch (e: Exception) {
                    context.getString(R.string.default_error_message)
                }
                _getUserLiveData.postValue(Resource.error(message!!))
            }
        }
    }

    /**
     * Unlike getUser, this method has no unauthorized branch, so a 401 or 403 is reported as an
     * ordinary error built from the error body.
     */
    fun getBadges(context: Context) {
        viewModelScope.launch {
            try {
                // The repository is always called with true here.
                repository.getBadges(true).also {
                    if (it.isSuccessful) {
                        _getBadgesLiveData.postValue(Resource.success(it.body()))
                    } else {
                        val message = Functions.handleErrorMessage(
                            it.errorBody()!!, context
                        )
                        _getBadgesLiveData.postValue(
                            Resource.error(
                                message
                            )
                        )
                    }
                }
            } catch (e: InternetInterceptor.NoConnectivityException) {
                _getBadgesLiveData.postValue(
                    Resource.error(e.message)
                )
            } catch (e: Exception) {
                val message = try {
                    StringProvider.getStringByKey(context, "exception_key.UNHANDLED")
                } catch (e: Exception) {
                    context.getString(R.string.default_error_message)
                }
                _getBadgesLiveData.postValue(Resource.error(message!!))
            }
        }
    }

    /**
     * Handles errors the same way as getBadges, including treating 401 and 403 as ordinary errors.
     * It publishes the grouped badge list instead.
     */
    fun getAllBadges(context: Context) {
        viewModelScope.launch {
            try {
                repository.getAllBadges().also {
                    if (it.isSuccessful) {
                        _getAllBadgesLiveData.postValue(Resource.success(it.body()))
                    } else {
                        val message = Functions.handleErrorMessage(
                            it.errorBody()!!, context
                        )
                        _getAllBadgesLiveData.postValue(
                            Resource.error(
                                message
                            )
                        )
                    }
                }
            } catch (e: InternetInterceptor.NoConnectivityException) {
                _getAllBadgesLiveData.postValue(
                    Resource.error(e.message)
                )
            } catch (e: Exception) {
                val message = try {
                    StringProvider.getStringByKey(context, "exception_key.UNHANDLED")
                } catch (e: Exception) {
                    context.getString(R.string.default_error_message)
                }
                _getAllBadgesLiveData.postValue(Resource.error(message!!))
            }
        }
    }

    /**
     * Runs on the IO dispatcher and posts loading before the request starts. postValue applies
     * only the latest pending value, so a very fast response can replace loading before any
     * observer sees it.
     */
    fun sendEmailWithCertificate(context: Context, userId: Long, depotId: Long) {
        viewModelScope.launch(ioDispatcher) {
            _sendEmailWithCertificateLiveData.postValue(Resource.loading())
            try {
                repository.sendEmailWithCertificate(userId, depotId).also {
                    if (it.isSuccessful) {
                        // A successful response with a null body posts nothing further, so the
                        // LiveData stays at the loading state it was given above.
                        it.body()?.let { response ->
                            _sendEmailWithCertificateLiveData.postValue(
                                Resource.success(
                                    response
                                )
                            )
                        }
                    } else {
                        if (it.code() == HttpURLConnection.HTTP_FORBIDDEN || it.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                            _sendEmailWithCertificateLiveData.postValue(Resource.unauthorized())
                        } else {
                            val message = Functions.handleErrorMessage(
                                it.errorBody()!!, context
                            )
                            _sendEmailWithCertificateLiveData.postValue(
                                Resource.error(
                                    message
                                )
                            )
                        }
                    }
                }
            } catch (e: InternetInterceptor.NoConnectivityException) {
                _sendEmailWithCertificateLiveData.postValue(
                    Resource.error(e.message)
                )
            } catch (e: Exception) {
                val message = try {
                    StringProvider.getStringByKey(context, "exception_key.UNHANDLED")
                } catch (e: Exception) {
                    context.getString(R.string.default_error_message)
                }
                _sendEmailWithCertificateLiveData.postValue(Resource.error(message!!))
            }
        }
    }

    /**
     * Sends the ChangeStatus to the repository and reports the server's result string. The state
     * flow is loading, then success, unauthorized or error.
     */
    fun requestLock(context: Context, changeStatus: ChangeStatus) {
        viewModelScope.launch(ioDispatcher) {
            _requestLockResponse.postValue(Resource.loading())
            try {
                repository.requestLock(changeStatus).also {
                    if (it.isSuccessful) {
                        // response.result!! throws if the body has no result. That exception is
                        // caught by the generic handler and published as the unhandled-error
                        // message.
                        it.body()?.let { response ->
                            _requestLockResponse.postValue(
                                Resource.success(
                                    response.result!!
                                )
                            )
                        }
                    } else {
                        if (it.code() == HttpURLConnection.HTTP_FORBIDDEN || it.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                            _requestLockResponse.postValue(Resource.unauthorized())
                        } else {
                            val message = Functions.handleErrorMessage(
                                it.errorBody()!!, context
                            )
                            _requestLockResponse.postValue(
                                Resource.error(
                                    message
                                )
                            )
                        }
                    }
                }
            } catch (e: InternetInterceptor.NoConnectivityException) {
                _requestLockResponse.postValue(
                    Resource.error(e.message)
                )
            } catch (e: Exception) {
                val message = try {
                    StringProvider.getStringByKey(context, "exception_key.UNHANDLED")
                } catch (e: Exception) {
                    context.getString(R.string.default_error_message)
                }
                _requestLockResponse.postValue(Resource.error(message!!))
            }
        }
    }

    /**
     * Follows the same loading, success, unauthorized and error sequence as
     * sendEmailWithCertificate, but publishes the server's Boolean response. A successful call
     * with an empty body likewise leaves the state at loading.
     */
    fun checkIfCertificateAvailable(context: Context) {
        viewModelScope.launch(ioDispatcher) {
            _checkCertificateAvailableLiveData.postValue(Resource.loading())
            try {
                repository.checkIfCertificateAvailable().also {
                    if (it.isSuccessful) {
                        it.body()?.let { response ->
                            _checkCertificateAvailableLiveData.postValue(
                                Resource.success(
                                    response
                                )
                            )
                        }
                    } else {
                        if (it.code() == HttpURLConnection.HTTP_FORBIDDEN || it.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                            _checkCertificateAvailableLiveData.postValue(Resource.unauthorized())
                        } else {
                            val message = Functions.handleErrorMessage(
                                it.errorBody()!!, context
                            )
                            _checkCertificateAvailableLiveData.postValue(
                                Resource.error(
                                    message
                                )
                            )
                        }
                    }
                }
            } catch (e: InternetInterceptor.NoConnectivityException) {
                _checkCertificateAvailableLiveData.postValue(
                    Resource.error(e.message)
                )
            } catch (e: Exception) {
                val message = try {
                    StringProvider.getStringByKey(context, "exception_key.UNHANDLED")
                } catch (e: Exception) {
                    context.getString(R.string.default_error_message)
                }
                _checkCertificateAvailableLiveData.postValue(Resource.error(message!!))
            }
        }
    }

    /**
     * Returns the launched Job because the body is an expression. Unlike the other methods, it
     * builds one Resource in result and posts it once at the end.
     */
    fun changePassword(
        changePassword: ChangePassword,
        context: Context
    ) = viewModelScope.launch {
        // The loading state is posted from the main dispatcher. Because the final result is also
        // posted, both values can be merged into the last one if they arrive before the main
        // thread runs.
        _newPasswordResponse.postValue(Resource.loading())
        val result = try {
            val response = repository.changePassword(changePassword)
            if (response.isSuccessful) {
                // A null body or a null result field throws here. The outer generic catch then
                // reports the unhandled-error message.
                Resource.success(response.body()!!.result!!)
            } else {
                if (response.code() == HttpURLConnection.HTTP_FORBIDDEN || response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    Resource.unauthorized()
                } else {
                    // Any failure while parsing the error body is caught locally and yields an
                    // error Resource with an empty message. This covers malformed JSON, a null
                    // errorDetails list, an empty list or a missing localized string.
                    try {
                        // Gson reads the error body as a BaseResponse, and the key of the first
                        // entry in errorDetails selects the localized message.
                        val messageKey = Gson().fromJson(
                            response.errorBody()!!.charStream(),
                            BaseResponse::class.java
                        ).errorDetails!![0].messageKey
                        Resource.error(
                            StringProvider.getStringByKey(context, messageKey)!!
                        )
                    } catch (e: Exception) {
                        Resource.error("")
                    }
                }
            }
        } catch (e: InternetInterceptor.NoConnectivityException) {
            // Each catch branch yields a Resource instead of posting it, so all paths share the
            // single postValue below.
            Resource.error(e.message)
        } catch (e: Exception) {
            val message = try {
                StringProvider.getStringByKey(context, "exception_key.UNHANDLED")
            } catch (e: Exception) {
                context.getString(R.string.default_error_message)
            }
            Resource.error(message!!)
        }
        // This is the only place a final password-change state is published.
        _newPasswordResponse.postValue(result)
    }

    /**
     * Deletes the team member with the given id on the IO dispatcher and posts loading first. A
     * successful response with a null body leaves the state at loading.
     */
    fun deleteMember(id: Long, context: Context) {
        viewModelScope.launch(ioDispatcher) {
            _deleteMemberLiveData.postValue(Resource.loading())
            try {
                repository.deleteTeamMember(id).also {
                    if (it.isSuccessful) {
                        it.body()?.let { response ->
                            _deleteMemberLiveData.postValue(
                                Resource.success(
                                    response
                                )
                            )
                        }
                    } else {
                        if (it.code() == HttpURLConnection.HTTP_FORBIDDEN || it.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                            _deleteMemberLiveData.postValue(Resource.unauthorized())
                        } else {
                            // Here the error-body parsing has no local try. A parse failure, a
                            // null or empty errorDetails list, or a null localized string all fall
                            // through to the generic catch and become the unhandled-error message.
                            val messageKey = Gson().fromJson(
                                it.errorBody()!!.charStream(),
                                BaseResponse::class.java
                            ).errorDetails!![0].messageKey
                            _deleteMemberLiveData.postValue(
                                Resource.error(
                                    StringProvider.getStringByKey(
                                        context,
                                        messageKey
                                    )!!
                                )
                            )
                        }
                    }
                }
            } catch (e: InternetInterceptor.NoConnectivityException) {
                _deleteMemberLiveData.postValue(
                    Resource.error(e.message)
                )
            } catch (e: Exception) {
                val message = try {
                    StringProvider.getStringByKey(context, "exception_key.UNHANDLED")
                } catch (e: Exception) {
                    context.getString(R.string.default_error_message)
                }
                _deleteMemberLiveData.postValue(Resource.error(message!!))
            }
        }
    }

    /**
     * setValue must run on the main thread, because LiveData throws if it is called from another
     * thread. This reset is meant to be called from UI code after a result has been consumed.
     */
    fun acknowledgeCheckCertificateAvailable() {
        _checkCertificateAvailableLiveData.setValue(Resource.none())
    }

    /**
     * Resets the certificate email state to none. It must be called on the main thread because it
     * uses setValue.
     */
    fun acknowledgeSendEmailCertificate() {
        _sendEmailWithCertificateLiveData.setValue(Resource.none())
    }

    /**
     * Resets the password-change state to none on the main thread. A new changePassword call posts
     * loading again afterwards.
     */
    fun acknowledgeNewPassword() {
        _newPasswordResponse.setValue(Resource.none())
    }

    /**
     * Resets the member-deletion state to none so that an earlier result is not delivered again to
     * a re-attached observer.
     */
    fun acknowledgeDeleteMember() {
        _deleteMemberLiveData.setValue(Resource.none())
    }

    /**
     * Uses postValue, so it can be called from any thread, but the none state is applied later on
     * the main thread. A value posted just before it may still be delivered first.
     */
    fun acknowledgeGetUser() {
        _getUserLiveData.postValue(Resource.none())
    }

    /**
     * Resets the lock-request state to none with postValue. As with acknowledgeGetUser, the reset
     * takes effect only when the main thread processes it.
     */
    fun acknowledgeRequestLock() {
        _requestLockResponse.postValue(Resource.none())
    }

}
