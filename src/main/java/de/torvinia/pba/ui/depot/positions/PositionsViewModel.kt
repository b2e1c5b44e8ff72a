/*
 * Holds four unrelated pieces of depot data for the positions screen, each as a Resource in its
 * own LiveData: the portfolio with its items, the intraday values, the trading hours and the
 * public holidays. Each get call passes its private MutableLiveData, a Context and the IO
 * dispatcher to loadResource, together with the matching repository call. Each acknowledge call
 * resets that same LiveData to Resource.none() once the screen has dealt with the value. The four
 * streams share no state, so they can be loaded and acknowledged in any order.
 */
package de.torvinia.pba.ui.depot.positions

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.torvinia.pba.data.model.orders.PublicHolidays
import de.torvinia.pba.data.model.orders.TradingHours
import de.torvinia.pba.data.model.portfolio.PortfolioWithItems
import de.torvinia.pba.data.repository.depot.positions.PositionsRepository
import de.torvinia.pba.di.AppModule.IoDispatcher
import de.torvinia.pba.util.Resource
import de.torvinia.pba.util.loadResource
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class PositionsViewModel @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val repository: PositionsRepository
) : ViewModel() {

    /**
     * Only this class writes new states here; screens observe the read-only portfolioWithItems
     * property, and the other three pairs below follow the same split.
     */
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

    /**
     * Every call starts a new load into _portfolioWithItems, and the repository is always asked
     * with true as its second argument.
     */
    fun getPortfolioWithItems(portfolioId: Long, context: Context) =
        loadResource(_portfolioWithItems, context, ioDispatcher) { repository.getPortfolioWithItems(portfolioId, true) }

    fun getIntradayValues(portfolioId: Long, context: Context) =
        loadResource(_intradayValues, context, ioDispatcher) { repository.getDepotIntradayValues(portfolioId) }

    fun getTradingHours(context: Context) = loadResource(_tradingHours, context, ioDispatcher) { repository.getTradingHours() }

    fun getPublicHolidays(context: Context) = loadResource(_publicHolidays, context, ioDispatcher) { repository.getPublicHolidays() }

    /**
     * Uses setValue, so it must run on the main thread. Resetting to none keeps an observer that
     * attaches again from handling the same portfolio result twice, because LiveData hands its
     * last value to new observers.
     */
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
