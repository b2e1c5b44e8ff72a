/*
 * Passes video and dictionary requests for a language straight through to the injected v-ms1
 * Retrofit service, and returns the raw Response so callers check status and body themselves.
 */
package de.torvinia.pba.data.repository.knowledge

import de.torvinia.pba.data.model.knowledge.LetterKeywordsData
import de.torvinia.pba.data.model.knowledge.VideosItem
import de.torvinia.pba.networking.NetworkServiceV11
import javax.inject.Inject
import retrofit2.Response

class KnowledgeRepository @Inject constructor(private val service : NetworkServiceV11){

    suspend fun getVideos(language: String): Response<List<VideosItem>> = service.getVideos(language)

    suspend fun getDictionary(language: String): Response<List<LetterKeywordsData>> = service.getDictionary(language)


}
