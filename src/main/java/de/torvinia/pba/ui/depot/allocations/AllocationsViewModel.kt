package de.torvinia.pba.ui.depot.allocations

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.torvinia.pba.R
import de.torvinia.pba.data.model.portfolio.PortfolioWithItems
import de.torvinia.pba.data.repository.depot.DepotRepository
import de.torvinia.pba.networking.InternetInterceptor
import de.torvinia.pba.util.Functions
import de.torvinia.pba.util.Resource
import de.torvinia.pba.util.StringProvider
import javax.inject.Inject
import kotlinx.coroutines.launch

class AllocationsViewModel @Inject constructor(
    private val depotRepository: DepotRepository
) : ViewModel() {

    private val _portfolioWithItems = MutableLiveData<Resource<PortfolioWithItems>>()
    val portfolioWithItems: LiveData<Resource<PortfolioWithItems>>
        get() = _portfolioWithItems

    fun getPortfolioWithItems(portfolioId: Long, context: Context) {
        viewModelScope.launch {
            _portfolioWithItems.postValue(Resource.loading())
            _portfolioWithItems.postValue(
                try {
                    val response = depotRepository.getPortfolioWithItems(portfolioId, true)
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
}
