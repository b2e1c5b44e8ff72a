package de.torvinia.pba.ui.drawer

import androidx.lifecycle.ViewModel
import de.torvinia.pba.data.repository.SplashScreenRepository
import javax.inject.Inject

class SettingsViewModel @Inject constructor(
    private val repository: SplashScreenRepository
) : ViewModel()
