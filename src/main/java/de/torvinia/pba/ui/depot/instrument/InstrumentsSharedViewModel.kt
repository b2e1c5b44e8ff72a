/*
 * Holds one instrument as LiveData, so the details fragment and its info and transactions pages
 * observe a single value. Writes go only through setInstrument, because the public instrument
 * property is read-only.
 */
package de.torvinia.pba.ui.depot.instrument

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.torvinia.pba.data.model.instruments.Instrument
import de.torvinia.pba.data.repository.depot.instruments.InstrumentsRepository
import javax.inject.Inject

/** The instrument shown by InstrumentDetailsFragment, shared with its info and transactions pages. */
class InstrumentsSharedViewModel @Inject constructor(
    private val repository: InstrumentsRepository
) : ViewModel() {
    private val _instrument = MutableLiveData<Instrument>()
    val instrument: LiveData<Instrument>
        get() = _instrument

    /**
     * Assigns value directly, so it must run on the main thread, and every active observer
     * receives the new instrument.
     */
    fun setInstrument(instrument: Instrument) {
        _instrument.value = instrument
    }
}
