/*
 * Holds an item list and a user portfolio in LiveData so that screens sharing this ViewModel
 * instance can hand them to each other. Both setters assign value synchronously, so they must run
 * on the main thread, and observers then receive the latest value.
 */
package de.torvinia.pba.ui.depot

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import de.torvinia.pba.data.model.item.Item
import de.torvinia.pba.data.model.utils.UserPortfolio
import de.torvinia.pba.data.repository.depot.DepotRepository

import javax.inject.Inject

class DepotSharedViewModel @Inject constructor(val repository: DepotRepository) :
    ViewModel() {
    private val _itemsList = MutableLiveData<List<Item>>()
    val list: LiveData<List<Item>>
        get() = _itemsList

    fun setList(itemsList: List<Item>) {
        _itemsList.value = itemsList
    }

    private val _portfolio = MutableLiveData<UserPortfolio>()
    val portfolio: LiveData<UserPortfolio>
        get() = _portfolio

    /**
     * A null portfolio is accepted and is delivered to observers as null.
     */
    fun setPortfolio(portfolio: UserPortfolio?) {
        _portfolio.value = portfolio
    }
}
