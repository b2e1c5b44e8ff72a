/*
 * Forwards the full instrument list and paged name searches to NetworkServiceV11, which this class
 * holds as service.
 */
package de.torvinia.pba.data.repository.depot.instruments

import de.torvinia.pba.data.model.instruments.GetAllInstrumentsModel
import de.torvinia.pba.data.model.instruments.GetSearchInstrumentsModel
import de.torvinia.pba.networking.NetworkServiceV11
import javax.inject.Inject
import retrofit2.Response

class InstrumentSearchRepository @Inject constructor(private val service: NetworkServiceV11) {

    suspend fun getAllInstruments(): Response<List<GetAllInstrumentsModel>> = service.getAllInstruments()

    /**
     * name, page and size are passed on unchecked; no paging bounds are enforced here.
     */
    suspend fun getSearchedInstruments(name: String, page: Int, size: Int): Response<GetSearchInstrumentsModel> =
        service.getSearchedInstruments(name, page, size)
}
