package de.torvinia.pba.ui.depot.allocations

import androidx.lifecycle.ViewModel
import de.torvinia.pba.data.repository.depot.DepotRepository
import javax.inject.Inject

class AllocationsViewModel @Inject constructor(
    private val depotRepository: DepotRepository
) : ViewModel()
