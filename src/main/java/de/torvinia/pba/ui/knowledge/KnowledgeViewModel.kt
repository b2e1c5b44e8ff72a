/*
 * Loads video and dictionary data for a language from the repository on an injected IO dispatcher
 * and exposes each result as a Resource in its own LiveData. Each fetch posts loading and then one
 * of success, unauthorized or error. The UI observes the public streams and calls the matching
 * acknowledge method after handling a result, which resets that stream to none. A failed
 * repository call ends the coroutine early, and a response that did arrive is then mapped by HTTP
 * status.
 */
package de.torvinia.pba.ui.knowledge

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.torvinia.pba.R
import de.torvinia.pba.data.model.knowledge.LetterKeywordsData
import de.torvinia.pba.data.model.knowledge.VideosItem
import de.torvinia.pba.data.repository.knowledge.KnowledgeRepository
import de.torvinia.pba.di.AppModule.IoDispatcher
import de.torvinia.pba.networking.InternetInterceptor
import de.torvinia.pba.util.Functions
import de.torvinia.pba.util.Resource
import de.torvinia.pba.util.StringProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import java.net.HttpURLConnection
import javax.inject.Inject

class KnowledgeViewModel @Inject constructor(@IoDispatcher private val ioDispatcher: CoroutineDispatcher, val repository: KnowledgeRepository) : ViewModel() {

    /**
     * Only this class writes these streams; the getters below publish them read-only.
     */
    private val _getVideosLiveData = MutableLiveData<Resource<List<VideosItem?>?>>()
    private val _getDictionaryLiveData = MutableLiveData<Resource<List<LetterKeywordsData?>?>>()

    val getVideosLiveData: LiveData<Resource<List<VideosItem?>?>>
        get() = _getVideosLiveData

    val getDictionaryLiveData: LiveData<Resource<List<LetterKeywordsData?>?>>
        get() = _getDictionaryLiveData

    fun getVideos(language: String, context: Context) {
        // The coroutine runs off the main thread, so every update inside it must use postValue
        // rather than setValue.
        viewModelScope.launch(ioDispatcher) {
            // Posting loading first lets the UI show progress, though postValue keeps only the
            // latest pending value, so a quick failure may replace it before it is seen.
            _getVideosLiveData.postValue(Resource.loading())

            val response = try {
                // Any exception here is turned into an error and the coroutine returns, so
                // response below is always a completed call.
                repository.getVideos(language)
            } catch (ex: InternetInterceptor.NoConnectivityException) {
                _getVideosLiveData.postValue(Resource.error(ex.message))
                return@launch
            } catch (e: Exception) {
                // access unhandled exceptions
                val errorMessage = try {
                    // Localised text for unexpected failures; if the lookup throws, the bundled
                    // default error string is used instead.
                    StringProvider.getStringByKey(context, "exception_key.UNHANDLED")
                } catch (ex: Exception) {
                    context.getString(R.string.default_error_message)
                }
                _getVideosLiveData.postValue(Resource.error(errorMessage!!))
                return@launch
            }

            try {
                // A 2xx code gives success, 401 or 403 give unauthorized so the UI can treat them
                // apart, and any other code gets a message parsed from the error body.
                if (response.isSuccessful) {
                    // The body is passed on as is, so a success may carry a null list.
                    _getVideosLiveData.postValue(Resource.success(response.body()))
                } else if (response.code() == HttpURLConnection.HTTP_FORBIDDEN ||
                    response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    _getVideosLiveData.postValue(Resource.unauthorized())
                } else {
                    // If parsing the error body throws, the catches below still report an error.
                    _getVideosLiveData.postValue(Resource.error(Functions.handleErrorMessage(response.errorBody()!!, context)))
                }
            } catch (ex: InternetInterceptor.NoConnectivityException) {
                _getVideosLiveData.postValue(Resource.error(ex.message))
            } catch (e: Exception) {
                // access unhandled exceptions
                val errorMessage = try {
                    StringProvider.getStringByKey(context, "exception_key.UNHANDLED")
                } catch (ex: Exception) {
                    context.getString(R.string.default_error_message)
                }
                _getVideosLiveData.postValue(Resource.error(errorMessage!!))
            }
        }
    }

    /**
     * Uses setValue, so call it on the main thread; a newly attached observer then receives none
     * instead of the earlier result.
     */
    fun acknowledgeVideosResponse() {
        _getVideosLiveData.value = Resource.none<List<VideosItem?>>()
    }

    fun getDictionary(language: String, context: Context) {
        viewModelScope.launch(ioDispatcher) {
            _getDictionaryLiveData.postValue(Resource.loading())

            val response = try {
                repository.getDictionary(language)
            } catch (ex: InternetInterceptor.NoConnectivityException) {
                _getDictionaryLiveData.postValue(Resource.error(ex.message))
                return@launch
            } catch (e: Exception) {
                // access unhandled exceptions
                val errorMessage = try {
                    StringProvider.getStringByKey(context, "exception_key.UNHANDLED")
                } catch (ex: Exception) {
                    context.getString(R.string.default_error_message)
                }
                _getDictionaryLiveData.postValue(Resource.error(errorMessage!!))
                return@launch
            }

            try {
                if (response.isSuccessful) {
                    // Unlike the videos path, a null body throws here and is reported by the
                    // generic catch as the unhandled-error message.
                    _getDictionaryLiveData.postValue(Resource.success(response.body()!!))
                } else if (response.code() == HttpURLConnection.HTTP_FORBIDDEN ||
                    response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    _getDictionaryLiveData.postValue(Resource.unauthorized())
                } else {
                    _getDictionaryLiveData.postValue(Resource.error(Functions.handleErrorMessage(response.errorBody()!!, context)))
                }
            } catch (ex: InternetInterceptor.NoConnectivityException) {
                _getDictionaryLiveData.postValue(Resource.error(ex.message))
            } catch (e: Exception) {
                // access unhandled exceptions
                val errorMessage = try {
                    StringProvider.getStringByKey(context, "exception_key.UNHANDLED")
                } catch (ex: Exception) {
                    context.getString(R.string.default_error_message)
                }
                _getDictionaryLiveData.postValue(Resource.error(errorMessage!!))
            }
        }
    }

    /**
     * Same reset as acknowledgeVideosResponse, applied to the dictionary stream.
     */
    fun acknowledgeDictionaryResponse() {
        _getDictionaryLiveData.value = Resource.none<List<LetterKeywordsData?>>()
    }
}
