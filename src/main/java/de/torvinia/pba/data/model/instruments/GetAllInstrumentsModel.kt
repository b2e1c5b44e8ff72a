/*
 * A lighter instrument record than Instrument: identifiers, type, index names and a sustainability
 * flag, with no quote fields.
 */
package de.torvinia.pba.data.model.instruments

data class GetAllInstrumentsModel(
    val id: Long,
    val isin: String?,
    val wkn: String?,
    val name: String?,
    val instrumentType: String?,
    val indices: List<String>?,
    val sustainability: Boolean
)
