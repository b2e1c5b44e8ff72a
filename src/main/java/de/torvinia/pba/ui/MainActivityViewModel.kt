/*
 * Runs the server logout for the main screen on viewModelScope, using the injected MainRepository.
 */
package de.torvinia.pba.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.torvinia.pba.data.repository.MainRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class MainActivityViewModel @Inject constructor(
    private val repository: MainRepository
) : ViewModel() {

    /** Tells the server that the player logs out, then [done] logs out locally whatever the answer. */
    fun logout(done: () -> Unit) {
        viewModelScope.launch {
            try {
                repository.logout()
            } catch (e: Exception) {
                // Failures are only logged, with Error as the text when the exception has no
                // message, so done() below is reached either way.
                Timber.e(e.localizedMessage ?: "Error")
            }
            done()
        }
    }
}
