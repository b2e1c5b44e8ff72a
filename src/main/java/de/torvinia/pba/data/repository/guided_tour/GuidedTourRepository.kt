/*
 * Loads the guided tour's pages for a language and fetches each page's picture, both through
 * serviceV11.
 */
package de.torvinia.pba.data.repository.guided_tour

import de.torvinia.pba.data.model.guided_tour.GuidedTourItem
import de.torvinia.pba.networking.NetworkServiceV11
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response

class GuidedTourRepository @Inject constructor(private val serviceV11: NetworkServiceV11) {

    suspend fun getGuidedTour(language: String): Response<List<GuidedTourItem>> = serviceV11.getGuidedTour(language)

    /** A page's picture (GuidedTourItem.imageUrl), fetched by its absolute address. */
    suspend fun getPicture(url: String): Response<ResponseBody> = serviceV11.getContestLogo(url)
}
