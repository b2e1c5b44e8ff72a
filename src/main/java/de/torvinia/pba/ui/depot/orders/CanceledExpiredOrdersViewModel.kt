package de.torvinia.pba.ui.depot.orders

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.torvinia.pba.R
import de.torvinia.pba.data.model.orders.Order
import de.torvinia.pba.data.repository.depot.DepotRepository
import de.torvinia.pba.networking.InternetInterceptor
import de.torvinia.pba.util.Functions
import de.torvinia.pba.util.Resource
import de.torvinia.pba.util.StringProvider
import javax.inject.Inject
import kotlinx.coroutines.launch

class CanceledExpiredOrdersViewModel @Inject constructor(
    private val depotRepository: DepotRepository
) : ViewModel() {

    private val _canceledOrders = MutableLiveData<Resource<List<Order>>>()
    val canceledOrders: LiveData<Resource<List<Order>>>
        get() = _canceledOrders

    private val _expiredOrders = MutableLiveData<Resource<List<Order>>>()
    val expiredOrders: LiveData<Resource<List<Order>>>
        get() = _expiredOrders

    fun getCanceledOrders(portfolioId: Int, context: Context) = getOrders(_canceledOrders, portfolioId, "CANCELED", context)

    fun getExpiredOrders(portfolioId: Int, context: Context) = getOrders(_expiredOrders, portfolioId, "EXPIRED", context)

    private fun getOrders(liveData: MutableLiveData<Resource<List<Order>>>, portfolioId: Int, status: String, context: Context) {
        viewModelScope.launch {
            liveData.postValue(Resource.loading())
            liveData.postValue(
                try {
                    val response = depotRepository.getOrders(portfolioId, status)
                    when {
                        response.isSuccessful -> Resource.success(response.body() ?: listOf())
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

    fun acknowledgeCanceledOrders() {
        _canceledOrders.value = Resource.none()
    }

    fun acknowledgeExpiredOrders() {
        _expiredOrders.value = Resource.none()
    }
}
