/*
 * Loads a portfolio's cancelled and expired orders into two separate LiveData streams through the
 * shared loadResource helper and DepotRepository.getOrders. Fragments observe each stream. After
 * handling a result, they call the matching acknowledge method, which sets the stream back to
 * Resource.none(), so an observer attached later does not handle the same result again.
 */
package de.torvinia.pba.ui.depot.orders

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.torvinia.pba.data.model.orders.Order
import de.torvinia.pba.data.repository.depot.DepotRepository
import de.torvinia.pba.util.loadResource
import de.torvinia.pba.util.Resource
import javax.inject.Inject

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

    /**
     * The two public loaders differ only in the target LiveData and the status string passed to
     * the repository, "CANCELED" or "EXPIRED", so neither request overwrites the other's result.
     */
    private fun getOrders(liveData: MutableLiveData<Resource<List<Order>>>, portfolioId: Int, status: String, context: Context) =
        loadResource(liveData, context, emptyBody = listOf()) { depotRepository.getOrders(portfolioId, status) }

    fun acknowledgeCanceledOrders() {
        _canceledOrders.value = Resource.none()
    }

    fun acknowledgeExpiredOrders() {
        _expiredOrders.value = Resource.none()
    }
}
