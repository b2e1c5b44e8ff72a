/*
 * Loads one depot with its items into portfolioWithItems through loadResource, and lets the page
 * reset the state once it has handled a result.
 */
package de.torvinia.pba.ui.depot.allocations

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.torvinia.pba.data.model.portfolio.PortfolioWithItems
import de.torvinia.pba.data.repository.depot.DepotRepository
import de.torvinia.pba.util.loadResource
import de.torvinia.pba.util.Resource
import javax.inject.Inject

/**
 * Both allocation pages obtain it with viewModels(), so each page holds its own instance and loads
 * separately.
 */
class AllocationsViewModel @Inject constructor(
    private val depotRepository: DepotRepository
) : ViewModel() {

    private val _portfolioWithItems = MutableLiveData<Resource<PortfolioWithItems>>()
    val portfolioWithItems: LiveData<Resource<PortfolioWithItems>>
        get() = _portfolioWithItems

    fun getPortfolioWithItems(portfolioId: Long, context: Context) =
        loadResource(_portfolioWithItems, context) { depotRepository.getPortfolioWithItems(portfolioId, true) }

    fun acknowledgePortfolioWithItems() {
        // Set synchronously, so call it on the main thread; handleDepotResource then sees NONE and
        // does nothing.
        _portfolioWithItems.value = Resource.none()
    }
}
