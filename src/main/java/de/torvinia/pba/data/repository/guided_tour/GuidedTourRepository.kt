package de.torvinia.pba.data.repository.guided_tour

import de.torvinia.pba.data.model.guided_tour.GuidedTourItem
import de.torvinia.pba.networking.NetworkServiceV11
import javax.inject.Inject
import retrofit2.Response

class GuidedTourRepository @Inject constructor(private val serviceV11: NetworkServiceV11) {

    suspend fun getGuidedTour(language: String): Response<List<GuidedTourItem>> = serviceV11.getGuidedTour(language)
}
