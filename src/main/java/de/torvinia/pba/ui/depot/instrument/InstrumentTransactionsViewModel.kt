/*
 * Loads the transactions of one portfolio and ISIN from InstrumentsRepository and publishes the
 * result through LiveData as a Resource. getTransactions first posts loading, then posts one of
 * success, unauthorized or error. acknowledgeTransactions replaces the last result with none.
 */
package de.torvinia.pba.ui.depot.instrument

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import de.torvinia.pba.R
import de.torvinia.pba.data.model.transactions.Transaction
import de.torvinia.pba.data.repository.depot.instruments.InstrumentsRepository
import de.torvinia.pba.networking.InternetInterceptor
import de.torvinia.pba.util.Functions
import de.torvinia.pba.util.Resource
import de.torvinia.pba.util.StringProvider

import javax.inject.Inject

import kotlinx.coroutines.launch

class InstrumentTransactionsViewModel @Inject constructor(
    val repository: InstrumentsRepository
) :
    ViewModel() {

    private val _transactions = MutableLiveData<Resource<List<Transaction>>>()
    val transactions: LiveData<Resource<List<Transaction>>>
        get() = _transactions

    fun getTransactions(portfolioId: Int, isin: String, context: Context) {
        viewModelScope.launch {
            _transactions.postValue(Resource.loading())
            val resource: Resource<List<Transaction>> = try {
                val response = repository.getTransactions(portfolioId, isin)
                when {
                    // A successful response with no body is an empty list.
                    response.isSuccessful ->
                        Resource.success(response.body().orEmpty())

                    // Both 401 and 403 map to unauthorized, and any other failing status is turned
                    // into a message from its error body, which is asserted to be non-null.
                    response.code() == 403 || response.code() == 401 ->
                        Resource.unauthorized()

                    else ->
                        Resource.error(Functions.handleErrorMessage(response.errorBody()!!, context))
                }
            } catch (e: InternetInterceptor.NoConnectivityException) {
                // A missing connection uses the exception's own message as the error text.
                Resource.error(e.message)
            } catch (e: Exception) {
                // Any other exception shows the localized text for "exception_key.UNHANDLED", and
                // if that lookup throws, the default error string resource is used instead.
                Resource.error(
                    (try {
                        StringProvider.getStringByKey(context, "exception_key.UNHANDLED")
                    } catch (e: Exception) {
                        context.getString(R.string.default_error_message)
                    })!!

                )
            }
            // postValue hands delivery to the main thread, and values posted close together can
            // coalesce, so observers may see only the final result and never the loading state.
            _transactions.postValue(resource)
        }
    }

    fun acknowledgeTransactions() {
        _transactions.postValue(Resource.none())
    }
}
