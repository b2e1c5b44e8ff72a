/*
 * Exercises instrument search and instrument details on screens opened from the bottom navigation.
 * Expected names are computed from the backend fixture's instruments and depots, so the tests
 * follow the fixture data instead of hard-coding lists. results reads the names shown by a visible
 * RecyclerView, and each check polls until they equal the expected list. The request log then
 * shows how many list requests the tabs, index switches and text filtering needed.
 */
package de.torvinia.pba

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchTest : BackendTest() {
    /**
     * Names come in fixture order, so the screen must list results in that same order for the
     * equality checks to pass.
     */
    private fun namesOfType(type: String) = backend.read { instruments.filter { it.type == type }.map { it.name } }
    /**
     * Case-insensitive substring match, the same list the search field is expected to produce.
     */
    private fun matches(text: String) = backend.read { instruments.filter { it.name.contains(text, true) }.map { it.name } }
    /**
     * Null while the list is not visible, which keeps an equality check false until it appears.
     */
    private fun MainActivity.results(id: Int) = visibleView<RecyclerView>(id)?.texts(R.id.tvInstrumentSearchName)
    private fun MainActivity.searchAll(text: String) = visibleView<EditText>(R.id.etSearchAll)!!.setText(text)

    @Test
    fun aPlayerFindsAnInstrumentByNameAndPutsItOnTheWatchlist() {
        val main = openFromBottomNavigation("anna", "secret1", R.id.searchMainFragment)
        waitUntil { main.visibleView<TextView>(R.id.tvTradableInstruments)?.text == "14 tradable instruments" }
        main.searchAll("nordw")
        waitUntil { main.results(R.id.rvSearchAll) == matches("nordw") }
        // Makes sure the term really hits several instruments, here 3.
        assertEquals(3, matches("nordw").size)

        main.searchAll("alpenb")
        waitUntil { main.results(R.id.rvSearchAll) == matches("alpenb") }
        assertEquals(listOf("Alpenbank AG", "Put Alpenbank 22 06/2026"), matches("alpenb"))
        main.visibleView<RecyclerView>(R.id.rvSearchAll)!!.rowAt(0)!!.performClick()
        waitUntil { main.visibleView<Button>(R.id.btnWatchlist)?.run { isEnabled && text == "Add to watchlist" } == true }
        assertEquals("ISIN: DE000ALP0026", main.visibleView<TextView>(R.id.tvIsin)!!.text.toString())
        // The sell button stays hidden for this instrument, unlike for the held position opened in
        // the last test.
        assertEquals(View.GONE, main.findViewById<View>(R.id.btnSell).visibility)

        main.visibleView<Button>(R.id.btnWatchlist)!!.performClick()
        waitUntil { main.visibleView<Button>(R.id.btnWatchlist)?.run { isEnabled && text == "Remove from watchlist" } == true }
        // The watch map is keyed by ISIN.
        assertTrue(backend.read { player("anna")!!.watch.containsKey("DE000ALP0026") })
        val watchlist = openWatchlist(main)
        waitUntil { watchlist.texts(R.id.tvName).contains("Alpenbank AG") }
    }

    @Test
    fun tooFewLettersShowTheServersMessage() {
        val main = openFromBottomNavigation("anna", "secret1", R.id.searchMainFragment)
        main.searchAll("no")
        // Too short a term is answered with the server's message and an empty list; a term without
        // matches gives a different message.
        waitUntil { main.visibleView<TextView>(R.id.tvSearchInfo)?.text == "Please enter at least 3 characters." }
        assertEquals(0, main.visibleView<RecyclerView>(R.id.rvSearchAll)!!.adapter!!.itemCount)
        main.searchAll("zzzz")
        waitUntil { main.visibleView<TextView>(R.id.tvSearchInfo)?.text == "No instruments found." }
    }

    @Test
    fun eachTypesTabListsThatTypeAndStocksAreChosenByIndex() {
        val main = openFromBottomNavigation("anna", "secret1", R.id.searchMainFragment)
        waitUntil { main.visibleView<TextView>(R.id.tvTradableInstruments)?.text == "14 tradable instruments" }
        listOf(2 to "BOND", 3 to "FUND", 4 to "DERIVATIVE", 5 to "CRYPTO").forEach { (tab, type) ->
            main.tapTab(6, tab)
            // Lists are picked by tab - 1; the 0 at index 0 fills the place of the stocks tab,
            // which is checked separately below.
            val list = listOf(0, R.id.rvSearchBonds, R.id.rvSearchFunds, R.id.rvSearchDerivatives, R.id.rvSearchCryptos)[tab - 1]
            waitUntil { main.results(list) == namesOfType(type) }
        }
        main.tapTab(6, 1)
        // The stocks spinner offers three indices; position 0 shows the DAX members and position 1
        // the MDAX members.
        waitUntil { main.visibleView<Spinner>(R.id.spinnerStocks)?.adapter?.count == 3 }
        val dax = backend.read { instruments.filter { "DAX" in it.indices }.map { it.name } }
        waitUntil { main.results(R.id.rvSearchStocks) == dax }
        main.visibleView<Spinner>(R.id.spinnerStocks)!!.setSelection(1)
        val mdax = backend.read { instruments.filter { "MDAX" in it.indices }.map { it.name } }
        waitUntil { main.results(R.id.rvSearchStocks) == mdax }
        main.visibleView<SearchView>(R.id.etSearchStocks)!!.setQuery("hansa", false)
        waitUntil { main.results(R.id.rvSearchStocks) == listOf("Hansa Logistik AG") }
        // The query string is cut off before comparing, so every instruments request counts; all
        // tabs, index changes and the text filter must be served by one request.
        assertEquals(1, backend.log.count { it.substringBefore('?') == "GET /v-ms1/instruments" })
    }

    @Test
    fun aHeldInstrumentShowsThePlayersTransactionsInIt() {
        val main = openFromBottomNavigation("anna", "secret1", R.id.depotFragment)
        val positions = backend.read { depots.first { it.id == 1 }.pos.keys.map { ins(it).name } }
        waitUntil { main.visibleView<RecyclerView>(R.id.rvPositions)?.texts(R.id.tvInstrumentName) == positions }
        main.visibleView<RecyclerView>(R.id.rvPositions)!!.rowAt(0)!!.performClick()
        waitUntil { main.visibleView<TextView>(R.id.tvInstrumentName)?.text == positions[0] }
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.btnSell).visibility)
        main.tapTab(2, 1)
        // Expected rows are the depot's transactions in that instrument, newest first; getValue
        // throws for any type without a label, so an unexpected type fails the test.
        val types = backend.read { txs.filter { it.order.depot == 1 && ins(it.order.isin).name == positions[0] }.sortedByDescending { it.date }.map { it.type } }
        val labels = types.map { mapOf("BUY" to "Buy", "SELL" to "Sell", "CORPORATE_ACTION_DIVIDEND" to "Dividend").getValue(it) }
        waitUntil { main.visibleView<RecyclerView>(R.id.rvTransactions)?.texts(R.id.tvOrderType) == labels }
        // At least two rows are required so that the order is really checked.
        assertTrue(types.size >= 2)
    }
}
