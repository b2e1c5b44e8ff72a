/*
 * Fetches one locale's texts through SplashScreenRepository and reports them through a single
 * LiveData. The value moves from loading to either success with the body text or an error message.
 * The observer resets it with acknowledgeLocalizationValue.
 */
package de.torvinia.pba.ui.drawer

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.torvinia.pba.R
import de.torvinia.pba.data.repository.SplashScreenRepository
import de.torvinia.pba.networking.InternetInterceptor.NoConnectivityException
import de.torvinia.pba.util.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch

/** Loads the localization texts of the language the player picks in the settings. */
class SettingsViewModel @Inject constructor(
    private val repository: SplashScreenRepository
) : ViewModel() {

    private val _appLocalizationLiveData = MutableLiveData<Resource<String>>()
    val appLocalizationLiveData: LiveData<Resource<String>>
        get() = _appLocalizationLiveData

    fun getAppLocalization(localeId: String, context: Context) {
        viewModelScope.launch {
            // Set directly because viewModelScope runs on the main thread; the later results are
            // posted.
            _appLocalizationLiveData.value = Resource.loading()
            try {
                val response = repository.getAppLocalization(localeId)
                if (response.isSuccessful) {
                    // A successful response with no body counts as success with an empty string.
                    _appLocalizationLiveData.postValue(Resource.success(response.body()?.string() ?: ""))
                } else {
                    _appLocalizationLiveData.postValue(Resource.error(message = context.getString(R.string.default_error_message)))
                }
            } catch (e: NoConnectivityException) {
                _appLocalizationLiveData.postValue(Resource.error(message = e.message))
            } catch (e: Exception) {
                _appLocalizationLiveData.postValue(Resource.error(message = context.getString(R.string.default_error_message)))
            }
        }
    }

    fun acknowledgeLocalizationValue() {
        // Later observers then receive none instead of the handled result.
        _appLocalizationLiveData.value = Resource.none()
    }
}
