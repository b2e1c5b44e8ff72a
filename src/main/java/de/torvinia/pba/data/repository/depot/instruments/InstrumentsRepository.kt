/*
 * Forwards one instrument's details, watchlist add and remove, its transactions and the tab key
 * list to serviceV11, returning each raw Response.
 */
package de.torvinia.pba.data.repository.depot.instruments

import de.torvinia.pba.data.model.instruments.Instrument
import de.torvinia.pba.data.model.instruments.TabKeyListValue
import de.torvinia.pba.data.model.transactions.Transaction
import de.torvinia.pba.networking.NetworkServiceV11
import javax.inject.Inject
import retrofit2.Response

class InstrumentsRepository @Inject constructor(private val serviceV11: NetworkServiceV11) {

    suspend fun getInstrumentInfo(isin: String): Response<Instrument> = serviceV11.getInstrumentInfo(isin)

    /**
     * Neither watchlist call returns a body, so the caller can judge them only by isSuccessful or
     * the status code.
     */
    suspend fun removeFromWatchlist(isin: String): Response<Unit> = serviceV11.removeFromWatchlist(isin)

    suspend fun addToWatchlist(isin: String): Response<Unit> = serviceV11.addToWatchlist(isin)

    /**
     * Unlike DepotRepository.getTransactions, isin cannot be null here.
     */
    suspend fun getTransactions(portfolioId: Int, isin: String): Response<List<Transaction>> =
        serviceV11.getTransactions(portfolioId, isin)

    suspend fun getTabListKeyValue(): Response<List<TabKeyListValue>> = serviceV11.getTabListKeyValue()
}
