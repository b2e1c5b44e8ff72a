/*
 * Loads a portfolio with its items, and a portfolio's transactions, from DepotRepository and
 * publishes each outcome as a Resource: loading first, then success, unauthorized or error. Loads
 * run in viewModelScope, so they are cancelled when the ViewModel is cleared, and they publish
 * with postValue. The acknowledge methods set a stream back to Resource.none() once the UI has
 * handled a result. Error texts come from the response's error body, the connectivity exception's
 * message, or a localized fallback string.
 */
package de.torvinia.pba.ui.depot

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import de.torvinia.pba.R
import de.torvinia.pba.data.model.portfolio.Portfolio
import de.torvinia.pba.data.model.portfolio.PortfolioWithItems
import de.torvinia.pba.data.model.transactions.Transaction
import de.torvinia.pba.data.repository.depot.DepotRepository
import de.torvinia.pba.di.AppModule.IoDispatcher
import de.torvinia.pba.networking.InternetInterceptor
import de.torvinia.pba.util.Functions
import de.torvinia.pba.util.Resource
import de.torvinia.pba.util.StringProvider

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class DepotViewModel @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    val repository: DepotRepository
) : ViewModel() {

    // LiveData for return types
    private val _getDepotLiveData = MutableLiveData<Resource<Portfolio>>()
    /**
     * Within this class, only acknowledgeGetPortfolio writes this stream.
     */
    val getDepotLiveData: LiveData<Resource<Portfolio>>
        get() = _getDepotLiveData

    private val _getPortfolioWithItems = MutableLiveData<Resource<PortfolioWithItems>>()
    val getPortfolioWithItems: LiveData<Resource<PortfolioWithItems>>
        get() = _getPortfolioWithItems

    private val _transactions = MutableLiveData<Resource<List<Transaction>>>()
    val transactions: LiveData<Resource<List<Transaction>>>
        get() = _transactions

    /**
     * @param portfolioId required
     * @param context required
     * @param withItems required
     */
    fun getPortfolioWithItems(portfolioId: Long, context: Context, withItems: Boolean) {
        // This runs on ioDispatcher, off the main thread, which is why every update below uses
        // postValue rather than assigning value.
        viewModelScope.launch(ioDispatcher) {
            // postValue only keeps the latest pending value, so if the result is posted before the
            // main thread dispatches, observers may never see this loading state.
            _getPortfolioWithItems.postValue(Resource.loading())
            try {
                val response = repository.getPortfolioWithItems(portfolioId, withItems)
                if (response.isSuccessful) {
                    // A successful response with an empty body throws here and ends in the
                    // generic catch.
                    // success state
                    _getPortfolioWithItems.postValue(Resource.success(response.body()!!))
                } else if (response.code() == 403 || response.code() == 401) {
                    // 401 and 403 both map to unauthorized, and no error body is read for them.
                    _getPortfolioWithItems.postValue(Resource.unauthorized())
                } else {
                    // error state with error message
                    _getPortfolioWithItems.postValue(
                        Resource.error(
                            Functions.handleErrorMessage(
                                response.errorBody()!!,
                                context
                            )
                        )
                    )
                }
            } catch (e: InternetInterceptor.NoConnectivityException) {
                // error state with error message
                _getPortfolioWithItems.postValue(Resource.error(e.message))
            } catch (e: Exception) {
                // The fallback message comes from the localized key, or from the bundled default
                // string if that lookup throws.
                val errorMessage = try {
                    StringProvider.getStringByKey(context, "exception_key.UNHANDLED")
                } catch (ex: Exception) {
                    context.getString(R.string.default_error_message)
                }
                // error state with error message
                _getPortfolioWithItems.postValue(Resource.error(errorMessage!!))
            }
        }
    }

    /**
     * @param portfolioId required
     */
    fun getTransactions(portfolioId: Int, context: Context) {
        // Unlike the portfolio load, this coroutine is launched without ioDispatcher, so it starts
        // on viewModelScope's main dispatcher; postValue still works there.
        viewModelScope.launch {
            _transactions.postValue(Resource.loading())
            try {
                // The second argument is passed as null on every call made from here.
                val response = repository.getTransactions(portfolioId, null)
                // The branches are checked in order: any successful response first, then 401 or
                // 403, and every other code becomes an error built from the error body.
                when {
                    response.isSuccessful -> _transactions.postValue(
                        Resource.success(
                            response.body()!!
                        )
                    )
                    response.code() == 403 || response.code() == 401 -> _transactions.postValue(
                        Resource.unauthorized()
                    )
                    else -> _transactions.postValue(
                        Resource.error(
                            Functions.handleErrorMessage(response.errorBody()!!, context)
                        )
                    )
                }
            } catch (e: InternetInterceptor.NoConnectivityException) {
                // Connectivity failures report the exception's own message instead of a parsed
                // error body.
                _transactions.postValue(Resource.error(e.message))
            } catch (e: Exception) {
                // This is the same two-step fallback as in getPortfolioWithItems.
                val errorMessage = try {
                    StringProvider.getStringByKey(context, "exception_key.UNHANDLED")
                } catch (ex: Exception) {
                    context.getString(R.string.default_error_message)
                }
                _transactions.postValue(Resource.error(errorMessage!!))
            }
        }
    }

    /**
     * Assigning value is synchronous and requires the main thread.
     */
    fun acknowledgeGetPortfolio() {
        _getDepotLiveData.value = Resource.none()
    }

    /**
     * A postValue still pending from a running load can overwrite this none state afterwards.
     */
    fun acknowledgeGetPortfolioWithItems() {
        _getPortfolioWithItems.value = Resource.none()
    }

    /**
     * This resets the transactions stream the same way, so a screen that observes it again
     * receives none instead of the last result.
     */
    fun acknowledgeTransactions() {
        _transactions.value = Resource.none()
    }
}
