package de.torvinia.pba.ui.login

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import de.torvinia.pba.data.repository.MainRepository
import de.torvinia.pba.data.repository.login.LoginRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class LoginViewModel @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val loginRepository: LoginRepository,
    private val mainRepository: MainRepository,
    private val prefs: SharedPreferences
) : ViewModel()
