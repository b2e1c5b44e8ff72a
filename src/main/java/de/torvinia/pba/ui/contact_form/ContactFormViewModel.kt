package de.torvinia.pba.ui.contact_form

import androidx.lifecycle.ViewModel
import de.torvinia.pba.data.repository.contact_form.ContactFormRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class ContactFormViewModel @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val repository: ContactFormRepository
) : ViewModel()
