package de.torvinia.pba.ui.guided_tour

import androidx.lifecycle.ViewModel
import de.torvinia.pba.data.repository.guided_tour.GuidedTourRepository
import javax.inject.Inject

class GuidedTourViewModel @Inject constructor(
    private val repository: GuidedTourRepository
) : ViewModel()
