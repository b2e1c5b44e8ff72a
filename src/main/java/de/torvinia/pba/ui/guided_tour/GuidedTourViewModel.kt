/*
 * Gets the guided tour from the server through GuidedTourRepository, or from cached JSON, and
 * exposes it as a Resource in guidedTourLiveData. After any successful list, loadPictures fetches
 * each page's picture in its own coroutine and merges the results into picturesLiveData, so pages
 * appear before every picture has arrived. acknowledgeGuidedTour resets the tour state to none
 * once a result has been handled.
 */
package de.torvinia.pba.ui.guided_tour

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import de.torvinia.pba.R
import de.torvinia.pba.data.model.guided_tour.GuidedTourItem
import de.torvinia.pba.data.repository.guided_tour.GuidedTourRepository
import de.torvinia.pba.networking.InternetInterceptor.NoConnectivityException
import de.torvinia.pba.util.Functions
import de.torvinia.pba.util.Resource
import de.torvinia.pba.util.StringProvider
import javax.inject.Inject
import kotlinx.coroutines.launch

/** The guided tour's pages (from the server or the cache) and their pictures. */
class GuidedTourViewModel @Inject constructor(
    private val repository: GuidedTourRepository
) : ViewModel() {

    private val _guidedTourLiveData = MutableLiveData<Resource<List<GuidedTourItem>>>()
    val guidedTourLiveData: LiveData<Resource<List<GuidedTourItem>>>
        get() = _guidedTourLiveData

    /** Pictures by imageUrl as they arrive; null for one that could not be loaded. */
    private val _picturesLiveData = MutableLiveData<Map<String, Bitmap?>>(emptyMap())
    val picturesLiveData: LiveData<Map<String, Bitmap?>>
        get() = _picturesLiveData

    /**
     * Posts LOADING, then one of SUCCESS, UNAUTHORIZED or ERROR. context is used only to build
     * error messages.
     */
    fun getGuidedTour(language: String, context: Context) {
        viewModelScope.launch {
            _guidedTourLiveData.value = Resource.loading()
            try {
                val response = repository.getGuidedTour(language)
                if (response.isSuccessful) {
                    val items = response.body()!!
                    _guidedTourLiveData.value = Resource.success(items)
                    loadPictures(items)
                } else if (response.code() == 403 || response.code() == 401) {
                    _guidedTourLiveData.value = Resource.unauthorized()
                } else {
                    _guidedTourLiveData.value = Resource.error(Functions.handleErrorMessage(response.errorBody()!!, context))
                }
            } catch (e: NoConnectivityException) {
                // This catch must stay before the general one, so that the connectivity message
                // reaches the user.
                _guidedTourLiveData.value = Resource.error(message = e.message)
            } catch (e: Exception) {
                // Any other failure uses the localized UNHANDLED text. If that lookup throws or
                // returns null, the default error string is used instead.
                val errorMessage = try {
                    StringProvider.getStringByKey(context, "exception_key.UNHANDLED")
                } catch (e: Exception) {
                    null
                } ?: context.getString(R.string.default_error_message)
                _guidedTourLiveData.value = Resource.error(message = errorMessage)
            }
        }
    }

    /** The tour from its cached JSON, without asking the server. */
    fun showCachedGuidedTour(json: String) {
        // Reads the JSON as an array, the form that the fragment's cache writes with Gson.
        val items = Gson().fromJson(json, Array<GuidedTourItem>::class.java).toList()
        _guidedTourLiveData.value = Resource.success(items)
        loadPictures(items)
    }

    private fun loadPictures(items: List<GuidedTourItem>) {
        items.mapNotNull { it.imageUrl }.forEach { url ->
            viewModelScope.launch {
                val picture = try {
                    // A missing body, an undecodable stream or any exception gives a null picture,
                    // and the page shows that as an error. use closes the stream.
                    repository.getPicture(url).body()?.byteStream()?.use(BitmapFactory::decodeStream)
                } catch (e: Exception) {
                    null
                }
                // viewModelScope coroutines run on the main thread, so each read-add-write
                // finishes before the next one and no picture is lost. The initial emptyMap keeps
                // the value non-null, and a repeated URL overwrites its own entry.
                _picturesLiveData.value = _picturesLiveData.value!! + (url to picture)
            }
        }
    }

    fun acknowledgeGuidedTour() {
        _guidedTourLiveData.value = Resource.none()
    }
}
