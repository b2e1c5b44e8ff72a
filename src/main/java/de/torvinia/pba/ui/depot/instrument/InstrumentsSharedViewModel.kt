package de.torvinia.pba.ui.depot.instrument

import androidx.lifecycle.ViewModel
import de.torvinia.pba.data.repository.depot.instruments.InstrumentsRepository
import javax.inject.Inject

class InstrumentsSharedViewModel @Inject constructor(
    private val repository: InstrumentsRepository
) : ViewModel()
