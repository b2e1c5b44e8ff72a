/*
 * Runs the registration screens' server calls: each request method launches a coroutine in
 * viewModelScope, calls one MainRepository endpoint and publishes the outcome as a Resource on its
 * own LiveData stream. Every stream first gets loading, then either success with the body's result
 * or an error message. Error messages come from Functions.handleErrorMessage or StringProvider
 * keys, connectivity failures use the exception's own message, and any other exception falls back
 * to an unhandled-error string. registerRequest is state shared across calls: getOrganizations
 * reads its code and createUser sends the whole object, so its fields must be filled in first. The
 * acknowledge methods reset a stream to Resource.none() so a result is handled only once.
 */
package de.torvinia.pba.ui.register

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import de.torvinia.pba.R
import de.torvinia.pba.data.model.School
import de.torvinia.pba.data.model.register.CodeResult
import de.torvinia.pba.data.model.register.Register
import de.torvinia.pba.data.model.utils.BaseResponse
import de.torvinia.pba.data.model.utils.User
import de.torvinia.pba.data.repository.MainRepository
import de.torvinia.pba.networking.InternetInterceptor.NoConnectivityException
import de.torvinia.pba.util.Functions
import de.torvinia.pba.util.Resource
import de.torvinia.pba.util.StringProvider
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The repository arrives by constructor injection and is a public val, so callers outside the view
 * model can also reach it.
 */
class RegisterViewModel @Inject constructor(
    val repository: MainRepository
) : ViewModel() {

    /**
     * This public, replaceable request object is filled in as the flow progresses. If code is
     * still null when getOrganizations runs, the !! there throws, and the generic catch posts the
     * unhandled-error message.
     */
    var registerRequest = Register()

    /**
     * These backing streams are written only inside this class. The getters below expose each one
     * as read-only LiveData.
     */
    private val _smsResponse = MutableLiveData<Resource<CodeResult>>()
    private val _teamIdResponse = MutableLiveData<Resource<CodeResult>>()
    private val _teamNameResponse = MutableLiveData<Resource<String>>()
    private val _usernameResponse = MutableLiveData<Resource<String>>()
    private val _emailResponse = MutableLiveData<Resource<String>>()
    private val _organizations = MutableLiveData<Resource<BaseResponse<List<School>>>>()
    private val _user = MutableLiveData<Resource<User>>()
    /**
     * This stream starts as false, so observers see the terms as unchecked until
     * setTermsConditionsChecked is called.
     */
    private val _termsConditionsChecked = MutableLiveData(false)
    private val _countriesLiveData = MutableLiveData<Resource<List<String>>>()

    val smsResponse: LiveData<Resource<CodeResult>>get() = _smsResponse
    val teamIdResponse: LiveData<Resource<CodeResult>> get() = _teamIdResponse
    val teamNameResponse: LiveData<Resource<String>> get() = _teamNameResponse
    val usernameResponse: LiveData<Resource<String>>get() = _usernameResponse
    val emailResponse: LiveData<Resource<String>> get() = _emailResponse
    val organizations: LiveData<Resource<BaseResponse<List<School>>>> get() = _organizations
    val user: LiveData<Resource<User>> get() = _user
    val termsConditionsChecked: LiveData<Boolean> get() = _termsConditionsChecked
    val countriesLiveData: LiveData<Resource<List<String>>> get() = _countriesLiveData

    fun validateSmsCode(smsCode: String, context: Context) {
        viewModelScope.launch {
            // Both updates use postValue, which hands off to the main thread. If the result is
            // posted before the loading value is dispatched, observers may see only the result.
            _smsResponse.postValue(Resource.loading())
            _smsResponse.postValue(try {
                val response = repository.validateSmsCode(smsCode)
                if (response.isSuccessful) {
                    // A null body or a null result throws at the !!. The generic catch turns that
                    // into the unhandled-error message, not a success.
                    Resource.success(response.body()!!.result!!)
                } else {
                    // A non-2xx response hands its error body to Functions.handleErrorMessage. If
                    // that call throws, the outer generic catch takes over.
                    Resource.error(Functions.handleErrorMessage(response.errorBody()!!, context))
                }
            } catch (e: NoConnectivityException) {
                Resource.error(e.message)
            } catch (e: Exception) {
                // The inner try handles only an exception from the key lookup, which is then
                // replaced by the default_error_message resource. The !! applies after the inner
                // try, so a null lookup result is not swapped for the default.
                Resource.error((try {
                    StringProvider.getStringByKey(context, "exception_key.UNHANDLED")
                } catch (ex: Exception) {
                    context.getString(R.string.default_error_message)
                })!!)
            })
        }
    }

    /**
     * This follows the same flow as validateSmsCode, but it checks a team code and publishes to
     * teamIdResponse.
     */
    fun validateTeamCode(teamCode: String, context: Context) {
        viewModelScope.launch {
            _teamIdResponse.postValue(Resource.loading())
            _teamIdResponse.postValue(try {
                val response = repository.validateTeamCode(teamCode)
                if (response.isSuccessful) {
                    Resource.success(response.body()!!.result!!)
                } else {
                    Resource.error(Functions.handleErrorMessage(response.errorBody()!!, context))
                }
            } catch (e: NoConnectivityException) {
                Resource.error(e.message)
            } catch (e: Exception) {
                Resource.error((try {
                    StringProvider.getStringByKey(context, "exception_key.UNHANDLED")
                } catch (e: Exception) {
                    context.getString(R.string.default_error_message)
                })!!)
            })
        }
    }

    /**
     * This uses the same flow with a String result, published to teamNameResponse.
     */
    fun validateTeamName(teamName: String, context: Context) {
        viewModelScope.launch {
            _teamNameResponse.postValue(Resource.loading())
            _teamNameResponse.postValue(try {
                val response = repository.validateTeamName(teamName)
                if (response.isSuccessful) {
                    Resource.success(response.body()!!.result!!)
                } else {
                    Resource.error(Functions.handleErrorMessage(response.errorBody()!!, context))
                }
            } catch (e: NoConnectivityException) {
                Resource.error(e.message)
            } catch (e: Exception) {
                Resource.error((try {
                    StringProvider.getStringByKey(context, "exception_key.UNHANDLED")
                } catch (e: Exception) {
                    context.getString(R.string.default_error_message)
                })!!)
            })
        }
    }

    /**
     * The theme is sent together with the email. Unlike the code checks, a failure while parsing
     * the error body falls back to the HTTP status message.
     */
    fun validateEmail(theme: String, email: String, context: Context) {
        viewModelScope.launch {
            _emailResponse.postValue(Resource.loading())
            _emailResponse.postValue(try {
                val response = repository.validateEmail(theme, email)
                if (response.isSuccessful) {
                    Resource.success(response.body()!!.result!!)
                } else {
                    try {
                        Resource.error(Functions.handleErrorMessage(response.errorBody()!!, context))
                    } catch (e: Exception) {
                        // This is reached only when handleErrorMessage or the errorBody !! throws.
                        // The UI then gets the raw HTTP reason phrase.
                        Resource.error(response.message())
                    }
                }
            } catch (e: NoConnectivityException) {
                Resource.error(e.message)
            } catch (e: Exception) {
                Resource.error((try {
                    StringProvider.getStringByKey(context, "exception_key.UNHANDLED")
                } catch (e: Exception) {
                    context.getString(R.string.default_error_message)
                })!!)
            })
        }
    }

    /**
     * This matches validateEmail without the theme argument, including the fallback to the HTTP
     * status message.
     */
    fun validateUsername(username: String, context: Context) {
        viewModelScope.launch {
            _usernameResponse.postValue(Resource.loading())
            _usernameResponse.postValue(try {
                val response = repository.validateUsername(username)
                if (response.isSuccessful) {
                    Resource.success(response.body()!!.result!!)
                } else {
                    try {
                        Resource.error(Functions.handleErrorMessage(response.errorBody()!!, context))
                    } catch (e: Exception) {
                        Resource.error(response.message())
                    }
                }
            } catch (e: NoConnectivityException) {
                Resource.error(e.message)
            } catch (e: Exception) {
                Resource.error((try {
                    StringProvider.getStringByKey(context, "exception_key.UNHANDLED")
                } catch (e: Exception) {
                    context.getString(R.string.default_error_message)
                })!!)
            })
        }
    }

    /**
     * Success stores the whole BaseResponse, not just its result, so observers unwrap the School
     * list themselves.
     */
    fun getOrganizations(context: Context) {
        viewModelScope.launch {
            _organizations.postValue(Resource.loading())
            _organizations.postValue(try {
                val response = repository.getOrganizations(registerRequest.code!!)
                if (response.isSuccessful) {
                    Resource.success(response.body()!!)
                } else {
                    // The error body is parsed as a BaseResponse, and only the first errorDetails
                    // entry is used. A missing or empty list throws, which leads to the
                    // unhandled-error message.
                    val errorResponse =
                        Gson().fromJson(response.errorBody()!!.charStream(), BaseResponse::class.java)
                    Resource.error(
                        StringProvider.getStringByKey(
                            context,
                            errorResponse.errorDetails!![0].messageKey
                        )!!
                    )
                }
            } catch (e: NoConnectivityException) {
                Resource.error(e.message)
            } catch (e: Exception) {
                Resource.error((try {
                    StringProvider.getStringByKey(context, "exception_key.UNHANDLED")
                } catch (e: Exception) {
                    context.getString(R.string.default_error_message)
                })!!)
            })
        }
    }

    /**
     * This sends the current registerRequest as it stands, so every field the server needs must
     * already be set.
     */
    fun createUser(context: Context) {
        viewModelScope.launch {
            _user.postValue(Resource.loading())
            _user.postValue(try {
                val response = repository.createUser(registerRequest)
                if (response.isSuccessful) {
                    // The safe call still ends in !!, so a null body or a null result both throw
                    // into the generic catch.
                    Resource.success(response.body()?.result!!)
                } else {
                    val errorResponse =
                        Gson().fromJson(response.errorBody()!!.charStream(), BaseResponse::class.java)
                    // The raw messageKey is kept next to the text and passed on in Resource.error,
                    // so the UI can react to the specific server error.
                    val messageKey = errorResponse.errorDetails!![0].messageKey
                    var message = StringProvider.getStringByKey(
                        context,
                        messageKey
                    )!!
                    // Fill the "{0}" placeholder with the first argument sent by the server
                    if (message.contains("{0}")) {
                        // replace swaps every occurrence of "{0}". For example, the template "Name
                        // {0} exists" with args ["Alpha"] becomes "Name Alpha exists". Null or
                        // empty args throw, and the generic catch then drops the messageKey.
                        message = message.replace("{0}", errorResponse.errorDetails!![0].args!![0])
                    }
                    Resource.error(message, messageKey = messageKey)
                }
            } catch (e: NoConnectivityException) {
                Resource.error(e.message)
            } catch (e: Exception) {
                Resource.error((try {
                    StringProvider.getStringByKey(context, "exception_key.UNHANDLED")
                } catch (e: Exception) {
                    context.getString(R.string.default_error_message)
                })!!)
            })
        }
    }

    /**
     * This uses the same error parsing as getOrganizations, but on success it unwraps result so
     * observers receive the plain list of strings.
     */
    fun getCountries(context: Context) {
        viewModelScope.launch {
            _countriesLiveData.postValue(Resource.loading())
            _countriesLiveData.postValue(try {
                val response = repository.getCountries()
                if (response.isSuccessful) {
                    Resource.success(response.body()!!.result!!)
                } else {
                    val errorResponse =
                        Gson().fromJson(response.errorBody()!!.charStream(), BaseResponse::class.java)
                    Resource.error(
                        StringProvider.getStringByKey(
                            context,
                            errorResponse.errorDetails!![0].messageKey
                        )!!
                    )
                }
            } catch (e: NoConnectivityException) {
                Resource.error(e.message)
            } catch (e: Exception) {
                Resource.error((try {
                    StringProvider.getStringByKey(context, "exception_key.UNHANDLED")
                } catch (e: Exception) {
                    context.getString(R.string.default_error_message)
                })!!)
            })
        }
    }

    /**
     * setValue must run on the main thread, unlike the postValue calls used by the request
     * methods.
     */
    fun setTermsConditionsChecked(checked: Boolean) {
        _termsConditionsChecked.value = checked
    }

    /**
     * Resetting to none stops a re-attached observer from handling the same result again. A
     * request still in flight can later post over this value.
     */
    fun acknowledgeTeamNameResponse() {
        _teamNameResponse.value = Resource.none()
    }

    fun acknowledgeSmsResponse() {
        _smsResponse.value = Resource.none()
    }

    fun acknowledgeTeamIdResponse() {
        _teamIdResponse.value = Resource.none()
    }

    fun acknowledgeUsernameResponse() {
        _usernameResponse.value = Resource.none()
    }

    fun acknowledgeEmailResponse() {
        _emailResponse.value = Resource.none()
    }

    /**
     * This clears the organizations stream the same way; a later getOrganizations call fills it
     * again.
     */
    fun acknowledgeOrganizations() {
        _organizations.value = Resource.none()
    }

    fun acknowledgeUser() {
        _user.value = Resource.none()
    }

    /**
     * This is the last of the acknowledge methods. Each one clears only its own stream and leaves
     * the others untouched.
     */
    fun acknowledgeCountries() {
        _countriesLiveData.value = Resource.none()
    }

}
