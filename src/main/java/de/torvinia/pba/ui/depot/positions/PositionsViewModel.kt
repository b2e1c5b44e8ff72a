package de.torvinia.pba.ui.depot.positions

import androidx.lifecycle.ViewModel
import de.torvinia.pba.data.repository.depot.positions.PositionsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class PositionsViewModel @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val repository: PositionsRepository
) : ViewModel()
