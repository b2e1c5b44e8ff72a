/*
 * Turns the attached bitmaps into JPEG bytes and sends them with subject and message through the
 * repository on the injected IO dispatcher. Each stage is published as a Resource in
 * sendContactFormLiveData. The screen fills pictures, calls sendContactForm, observes the LiveData
 * and calls acknowledgeSendContactForm once it has handled a result.
 */
package de.torvinia.pba.ui.contact_form

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.torvinia.pba.R
import de.torvinia.pba.data.repository.contact_form.ContactFormRepository
import de.torvinia.pba.di.AppModule.IoDispatcher
import de.torvinia.pba.networking.InternetInterceptor.NoConnectivityException
import de.torvinia.pba.util.Functions
import de.torvinia.pba.util.Resource
import de.torvinia.pba.util.StringProvider
import java.io.ByteArrayOutputStream
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

/** Sends the contact form: subject, message and the pictures the player added (as JPEG). */
class ContactFormViewModel @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val repository: ContactFormRepository
) : ViewModel() {

    val pictures = ArrayList<Bitmap>()

    private val _sendContactFormLiveData = MutableLiveData<Resource<String>>()
    val sendContactFormLiveData: LiveData<Resource<String>>
        get() = _sendContactFormLiveData

    fun sendContactForm(subject: String, message: String, context: Context) {
        // Snapshot taken on the calling thread, so the coroutine compresses a fixed list even if
        // pictures changes while the send runs.
        val attached = pictures.toList()
        viewModelScope.launch(ioDispatcher) {
            // postValue rather than value because this runs on the IO dispatcher.
            _sendContactFormLiveData.postValue(Resource.loading())
            try {
                // Quality 80 on the 0 to 100 scale; each picture becomes one JPEG byte array, in
                // the order of pictures.
                val jpegs = attached.map { bitmap ->
                    ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }.toByteArray()
                }
                val response = repository.sendContactForm(subject, message, jpegs)
                if (response.isSuccessful) {
                    _sendContactFormLiveData.postValue(Resource.success(response.body()?.result))
                } else if (response.code() == 403 || response.code() == 401) {
                    _sendContactFormLiveData.postValue(Resource.unauthorized())
                } else {
                    _sendContactFormLiveData.postValue(Resource.error(Functions.handleErrorMessage(response.errorBody()!!, context)))
                }
            } catch (e: NoConnectivityException) {
                // Without a connection, the exception's own message is shown instead of the
                // generic one.
                _sendContactFormLiveData.postValue(Resource.error(message = e.message))
            } catch (e: Exception) {
                // Any other failure, compression included: the text stored under
                // "exception_key.UNHANDLED", or the default error string when that lookup throws
                // or gives null.
                val errorMessage = try {
                    StringProvider.getStringByKey(context, "exception_key.UNHANDLED")
                } catch (e: Exception) {
                    null
                } ?: context.getString(R.string.default_error_message)
                _sendContactFormLiveData.postValue(Resource.error(message = errorMessage))
            }
        }
    }

    fun acknowledgeSendContactForm() {
        // Set synchronously, so this must be called on the main thread; observers then receive
        // NONE.
        _sendContactFormLiveData.value = Resource.none()
    }
}
