/*
 * Builds a multipart contact-form request from a subject, a message and picture bytes, and posts
 * it through serviceV11.
 */
package de.torvinia.pba.data.repository.contact_form

import de.torvinia.pba.data.model.utils.BaseResponse
import de.torvinia.pba.networking.NetworkServiceV11
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

class ContactFormRepository @Inject constructor(private val serviceV11: NetworkServiceV11) {

    /** Each picture is sent as a JPEG file part named "pictures". */
    suspend fun sendContactForm(subject: String, message: String, pictures: List<ByteArray>): Response<BaseResponse<String>> {
        // Subject and message go as plain-text request parts, not as URL-encoded form fields.
        val text = "text/plain".toMediaType()
        // File names come from the list index, so three pictures give picture0.jpg to
        // picture2.jpg, and an empty list sends no picture parts. The bytes are never checked to
        // be JPEG.
        val parts = pictures.mapIndexed { i, bytes ->
            MultipartBody.Part.createFormData("pictures", "picture$i.jpg", bytes.toRequestBody("image/jpeg".toMediaType()))
        }
        return serviceV11.sendContactForm(subject.toRequestBody(text), message.toRequestBody(text), parts)
    }
}
