/*
 * Runs the login and password-reset calls on the injected IO dispatcher and reports each one as a
 * Resource through its own LiveData: loading first, then success or error. Both calls pass through
 * request, which turns a connectivity exception into its message and any other exception into a
 * localized fallback text. A failed response goes through error, which turns the error body into a
 * message. Views reset a result to none with the acknowledge methods once they have handled it.
 */
package de.torvinia.pba.ui.login

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.torvinia.pba.R
import de.torvinia.pba.data.model.utils.User
import de.torvinia.pba.data.repository.MainRepository
import de.torvinia.pba.data.repository.login.LoginRepository
import de.torvinia.pba.di.AppModule.IoDispatcher
import de.torvinia.pba.networking.InternetInterceptor.NoConnectivityException
import de.torvinia.pba.util.AppHolder
import de.torvinia.pba.util.Functions
import de.torvinia.pba.util.PreferenceHelper.isLoggedOut
import de.torvinia.pba.util.PreferenceHelper.setAccessToken
import de.torvinia.pba.util.PreferenceHelper.setRefreshToken
import de.torvinia.pba.util.Resource
import de.torvinia.pba.util.StringProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import retrofit2.Response

class LoginViewModel @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val loginRepository: LoginRepository,
    private val mainRepository: MainRepository,
    private val prefs: SharedPreferences
) : ViewModel() {

    private val _loginResponse = MutableLiveData<Resource<User>>()
    val loginResponse: LiveData<Resource<User>> get() = _loginResponse

    private val _resetPasswordResponse = MutableLiveData<Resource<String>>()
    val resetPasswordResponse: LiveData<Resource<String>> get() = _resetPasswordResponse

    /** Logs in, stores the tokens and loads the player's depots into AppHolder. */
    fun login(username: String, password: String, context: Context) {
        viewModelScope.launch(ioDispatcher) {
            // postValue is used because this runs off the main thread. postValue delivers only the
            // latest pending value, so observers may never see loading when the result follows
            // quickly.
            _loginResponse.postValue(Resource.loading())
            _loginResponse.postValue(request(context) {
                val response = loginRepository.login(username, password)
                // return@request leaves only the lambda, so the error Resource becomes the
                // lambda's result.
                if (!response.isSuccessful) return@request error(response, context)
                // The tokens are saved and the logged-out flag cleared before the user is fetched.
                // If getUser then fails, an error is reported while the tokens stay stored.
                prefs.setAccessToken(response.body()!!.accessToken!!)
                prefs.setRefreshToken(response.body()!!.refreshToken!!)
                prefs.isLoggedOut(false)
                val user = mainRepository.getUser()
                if (!user.isSuccessful) return@request error(user, context)
                // portfolios is set only when both the login call and the user call succeed.
                AppHolder.portfolios = user.body()!!.userPortfolios
                Resource.success(user.body())
            })
        }
    }

    fun resetPassword(username: String, context: Context) {
        viewModelScope.launch(ioDispatcher) {
            _resetPasswordResponse.postValue(Resource.loading())
            _resetPasswordResponse.postValue(request(context) {
                val response = loginRepository.resetPassword(username)
                if (response.isSuccessful) Resource.success(response.body()!!.result!!) else error(response, context)
            })
        }
    }

    /**
     * Generic in T so one helper can build the error Resource for both the User result and the
     * String result.
     */
    private fun <T> error(response: Response<*>, context: Context): Resource<T> =
        Resource.error(Functions.handleErrorMessage(response.errorBody()!!, context))

    /**
     * NoConnectivityException is caught before the general Exception, so offline failures show
     * their own message instead of the fallback text.
     */
    private inline fun <T> request(context: Context, call: () -> Resource<T>): Resource<T> =
        try {
            call()
        } catch (e: NoConnectivityException) {
            Resource.error(e.message)
        } catch (e: Exception) {
            // default_error_message is used both when the key lookup throws and when it returns
            // null.
            Resource.error((try {
                StringProvider.getStringByKey(context, "exception_key.UNHANDLED")
            } catch (ex: Exception) {
                context.getString(R.string.default_error_message)
            }) ?: context.getString(R.string.default_error_message))
        }

    /**
     * This sets value rather than posting, so it must be called on the main thread. Replacing the
     * last result with none keeps a re-attached observer from handling it again, since LiveData
     * redelivers its latest value to new observers.
     */
    fun acknowledgeLoginResponse() {
        _loginResponse.value = Resource.none()
    }

    fun acknowledgeResetPasswordResponse() {
        _resetPasswordResponse.value = Resource.none()
    }
}
