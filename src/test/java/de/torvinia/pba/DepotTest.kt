/*
 * Checks the depot screen against the backend's own model. Each test logs in through openDepot,
 * then waits until the views show the values that backend.read computes, and only then asserts.
 * Expected values always come from the backend state rather than fixed numbers, so changing the
 * seed data does not break the tests. Depot switching goes through the dialog opened by
 * btnSelectDepot, where row 0 is depot 1 and row 1 is depot 2.
 */
package de.torvinia.pba

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import de.torvinia.pba.data.model.instruments.Instrument
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DepotTest : BackendTest() {
    /**
     * Computes the depot's total value inside backend.read, which is the figure the screen shows
     * as its balance.
     */
    private fun value(depotId: Int) = backend.read { value(depots.first { it.id == depotId }) }
    /**
     * Returns null while the positions list is not visible, so a waitUntil comparing it keeps
     * polling.
     */
    private fun positionNames(main: MainActivity) = main.visibleView<RecyclerView>(R.id.rvPositions)?.texts(R.id.tvInstrumentName)

    @Test
    fun depotShowsThePositionsOfTheChosenDepotAndOpensAnInstrument() {
        val main = openDepot("anna", "secret1")
        val balance = main.findViewById<TextView>(R.id.tvCurrentBalance)
        // The expected names follow the order of the depot's position keys, so the list must keep
        // that order to match.
        val names = backend.read { depots.first { it.id == 1 }.pos.keys.map { ins(it).name } }
        // Both conditions are needed because the balance and the list can update at different
        // times after loading.
        waitUntil { balance.text == money(value(1)) && positionNames(main) == names }
        assertEquals("Anna Depot", main.findViewById<TextView>(R.id.btnSelectDepot).text.toString())
        val portfolio = backend.read { depots.first { it.id == 1 }.let { listOf(positionsValue(it), availableCredit(it)) } }
        assertEquals(money(portfolio[0]), main.visibleView<TextView>(R.id.tvPositionSumValue)!!.text.toString())
        assertEquals(money(portfolio[1]), main.visibleView<TextView>(R.id.tvAvailableCreditValue)!!.text.toString())
        // A missing empty-state layout is treated as GONE, so the check passes whether the layout
        // is hidden or not inflated.
        assertEquals(View.GONE, main.visibleView<View>(R.id.layoutNoPositions)?.visibility ?: View.GONE)

        main.findViewById<View>(R.id.btnSelectDepot).performClick()
        // Row 1 of the depot picker is the second depot, id 2, whose name and positions are
        // checked next.
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvItems).rowAt(1)!!.performClick()
        val names2 = backend.read { depots.first { it.id == 2 }.pos.keys.map { ins(it).name } }
        waitUntil { balance.text == money(value(2)) && positionNames(main) == names2 }
        assertEquals("Anna Nachhaltig", main.findViewById<TextView>(R.id.btnSelectDepot).text.toString())

        main.visibleView<RecyclerView>(R.id.rvPositions)!!.rowAt(0)!!.performClick()
        waitUntil { main.navController.currentDestination?.id == R.id.instrumentsInfoFragment }
        val args = main.navController.currentBackStackEntry!!.arguments!!
        // Row 0 corresponds to the first position key of depot 2, and its instrument is passed as
        // a serializable argument.
        assertEquals(backend.read { ins(depots.first { it.id == 2 }.pos.keys.first()).name }, (args.getSerializable("instrument") as Instrument).name)
        assertTrue(args.getBoolean("isFromDepotPositions") && args.getBoolean("showTransactions"))
    }

    @Test
    fun allocationsSplitTheDepotByTypeAddingUpToTheWhole() {
        val main = openDepot("anna", "secret1")
        main.tapTab(4, 2)
        // The performance list must hold four items before switching tabs, so the allocation tab
        // opens on loaded data.
        waitUntil { main.visibleView<RecyclerView>(R.id.rvPerformance)?.adapter?.itemCount == 4 }
        main.tapTab(2, 1)
        waitUntil { (main.visibleView<LinearLayout>(R.id.llAllocation)?.childCount ?: 0) == 4 }
        val rows = main.visibleView<LinearLayout>(R.id.llAllocation)!!
        // Maps each allocation label to its percentage. The text keeps only digits, commas and
        // dots, and a comma becomes a dot, so "12,5 %" turns into 12.5.
        val shares = (0 until rows.childCount).associate { i ->
            rows.getChildAt(i).findViewById<TextView>(R.id.tvNameAllocation).text.toString() to
                rows.getChildAt(i).findViewById<TextView>(R.id.tvPercent).text.toString().filter { it.isDigit() || it == ',' || it == '.' }.replace(',', '.').toDouble()
        }
        assertEquals(listOf("Stocks", "Bonds", "Cryptos", "Cash"), shares.keys.toList())
        // The 0.05 tolerance absorbs rounding across the four displayed shares.
        assertEquals(100.0, shares.values.sum(), 0.05)
        // The expected cash share is cash divided by depot value times 100, so 2,000 cash in a
        // depot worth 10,000 gives 20.0. The 0.006 tolerance covers two-decimal display.
        val cash = backend.read { depots.first { it.id == 1 }.let { it.cash / value(it) * 100 } }
        assertEquals(cash, shares.getValue("Cash"), 0.006)
    }

    @Test
    fun anEmptyDepotShowsItsEmptyStateAndAHolidayNote() {
        // The holiday is registered for today before the depot opens, so the screen's first load
        // already includes it.
        backend.addPublicHoliday(LocalDate.now(), "Testfeiertag")
        val main = openDepot("clara", "secret3")
        waitUntil { main.visibleView<View>(R.id.layoutNoPositions) != null && main.visibleView<View>(R.id.tvHolidays) != null }
        assertEquals(View.GONE, main.findViewById<View>(R.id.layoutPositions).visibility)
        assertTrue(main.visibleView<TextView>(R.id.tvHolidays)!!.text.contains("Testfeiertag"))
        main.visibleView<View>(R.id.btnNoPositionsSearch)!!.performClick()
        waitUntil { main.navController.currentDestination?.id == R.id.searchMainFragment }
    }

    @Test
    fun anExpiredSessionReturnsToLogin() {
        val main = openDepot("anna", "secret1")
        waitUntil { main.findViewById<TextView>(R.id.tvCurrentBalance).text.isNotEmpty() }
        // After the session expires, the depot switch below makes the next backend call, and the
        // test expects that call to land on login.
        expireSession()
        main.findViewById<View>(R.id.btnSelectDepot).performClick()
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvItems).rowAt(1)!!.performClick()
        waitUntil { main.navController.currentDestination?.id == R.id.loginFragment }
    }
}
