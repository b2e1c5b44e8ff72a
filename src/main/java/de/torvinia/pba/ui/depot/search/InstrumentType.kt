/*
 * Gives each typed search tab the exact string that listInstrumentsOfType compares with
 * instrumentType. For example, BONDS matches only "BOND".
 */
package de.torvinia.pba.ui.depot.search

/** The server's instrument type strings, one per search tab. */
enum class InstrumentType(val type: String) {
    STOCKS("STOCK"),
    BONDS("BOND"),
    FUNDS("FUND"),
    DERIVATIVES("DERIVATIVE"),
    CRYPTOS("CRYPTO")
}
