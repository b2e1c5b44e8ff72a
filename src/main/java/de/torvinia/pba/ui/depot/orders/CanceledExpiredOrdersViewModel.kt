package de.torvinia.pba.ui.depot.orders

import androidx.lifecycle.ViewModel
import de.torvinia.pba.data.repository.depot.DepotRepository
import javax.inject.Inject

class CanceledExpiredOrdersViewModel @Inject constructor(
    private val depotRepository: DepotRepository
) : ViewModel()
