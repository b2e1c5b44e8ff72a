package de.torvinia.pba.ui.depot.positions

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.torvinia.pba.R
import de.torvinia.pba.data.model.orders.PublicHolidays
import de.torvinia.pba.data.model.orders.TradingHours
import de.torvinia.pba.data.model.portfolio.PortfolioWithItems
import de.torvinia.pba.data.repository.depot.positions.PositionsRepository
import de.torvinia.pba.networking.InternetInterceptor
import de.torvinia.pba.util.Functions
import de.torvinia.pba.util.Resource
import de.torvinia.pba.util.StringProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import retrofit2.Response

class PositionsViewModel @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val repository: PositionsRepository
) : ViewModel() {

    private val _portfolioWithItems = MutableLiveData<Resource<PortfolioWithItems>>()
    val portfolioWithItems: LiveData<Resource<PortfolioWithItems>>
        get() = _portfolioWithItems

    private val _intradayValues = MutableLiveData<Resource<List<List<Number>>>>()
    val intradayValues: LiveData<Resource<List<List<Number>>>>
        get() = _intradayValues

    private val _tradingHours = MutableLiveData<Resource<List<TradingHours>>>()
    val tradingHours: LiveData<Resource<List<TradingHours>>>
        get() = _tradingHours

    private val _publicHolidays = MutableLiveData<Resource<PublicHolidays>>()
    val publicHolidays: LiveData<Resource<PublicHolidays>>
        get() = _publicHolidays

    fun getPortfolioWithItems(portfolioId: Long, context: Context) =
        load(_portfolioWithItems, context) { repository.getPortfolioWithItems(portfolioId, true) }

    fun getIntradayValues(portfolioId: Long, context: Context) =
        load(_intradayValues, context) { repository.getDepotIntradayValues(portfolioId) }

    fun getTradingHours(context: Context) = load(_tradingHours, context) { repository.getTradingHours() }

    fun getPublicHolidays(context: Context) = load(_publicHolidays, context) { repository.getPublicHolidays() }

    private fun <T> load(liveData: MutableLiveData<Resource<T>>, context: Context, call: suspend () -> Response<T>) {
        viewModelScope.launch(ioDispatcher) {
            liveData.postValue(Resource.loading())
            liveData.postValue(
                try {
                    val response = call()
                    when {
                        response.isSuccessful -> Resource.success(response.body())
                        response.code() == 403 || response.code() == 401 -> Resource.unauthorized()
                        else -> Resource.error(Functions.handleErrorMessage(response.errorBody()!!, context))
                    }
                } catch (e: InternetInterceptor.NoConnectivityException) {
                    Resource.error(e.message)
                } catch (e: Exception) {
                    val message = try {
                        StringProvider.getStringByKey(context, "exception_key.UNHANDLED")
                    } catch (ex: Exception) {
                        context.getString(R.string.default_error_message)
                    }
                    Resource.error(message!!)
                }
            )
        }
    }

    fun acknowledgePortfolioWithItems() {
        _portfolioWithItems.value = Resource.none()
    }

    fun acknowledgeIntradayValues() {
        _intradayValues.value = Resource.none()
    }

    fun acknowledgeTradingHours() {
        _tradingHours.value = Resource.none()
    }

    fun acknowledgePublicHolidays() {
        _publicHolidays.value = Resource.none()
    }
}
