package de.torvinia.pba

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import de.torvinia.pba.data.model.instruments.Instrument
import de.torvinia.pba.stub.StubServer
import de.torvinia.pba.util.Functions
import de.torvinia.pba.util.PreferenceHelper
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Opens the depot from the start screen's depot button, as a player does. */
fun openDepot(player: String, password: String): MainActivity {
    loggedInAs(player, password)
    val main = launchApp().get()
    waitUntil { main.findViewById<View>(R.id.btnToDepot) != null }
    main.findViewById<View>(R.id.btnToDepot).performClick()
    waitUntil { main.navController.currentDestination?.id == R.id.depotFragment }
    return main
}

/** Taps tab [index] of the shown tab layout that has [count] tabs. */
fun MainActivity.selectDepotTab(count: Int, index: Int) {
    fun find(v: View): TabLayout? = if (v is TabLayout && v.tabCount == count && v.isShown) v
    else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    waitUntil { find(window.decorView) != null }
    find(window.decorView)!!.getTabAt(index)!!.select()
}

fun <T : View> MainActivity.shownInDepot(id: Int): T? {
    fun find(v: View): View? = if (v.id == id && v.isShown) v
    else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    @Suppress("UNCHECKED_CAST")
    return find(window.decorView) as T?
}

fun RecyclerView.depotRow(position: Int): View? {
    measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
    layout(0, 0, 480, measuredHeight)
    return findViewHolderForAdapterPosition(position)?.itemView
}

fun RecyclerView.clickDepotRow(position: Int) = depotRow(position)!!.performClick()

@RunWith(RobolectricTestRunner::class)
class DepotTest {
    private lateinit var backend: StubServer
    private val context get() = RuntimeEnvironment.getApplication()
    private val prefs get() = PreferenceHelper.customPrefs(context)

    @Before
    fun setUp() {
        backend = startBackend()
    }

    @After
    fun tearDown() = backend.shutdown()

    private fun money(value: Double) = Functions.formatValueAndIsoCurrency(prefs, context, value, "EUR")
    private fun value(depotId: Int) = backend.read { value(depots.first { it.id == depotId }) }
    private fun positionNames(main: MainActivity): List<String>? = main.shownInDepot<RecyclerView>(R.id.rvPositions)?.let { rv ->
        (0 until (rv.adapter?.itemCount ?: 0)).map { rv.depotRow(it)?.findViewById<TextView>(R.id.tvInstrumentName)?.text.toString() }
    }

    @Test
    fun depotShowsThePositionsOfTheChosenDepotAndOpensAnInstrument() {
        val main = openDepot("anna", "secret1")
        val balance = main.findViewById<TextView>(R.id.tvCurrentBalance)
        val names = backend.read { depots.first { it.id == 1 }.pos.keys.map { ins(it).name } }
        waitUntil { balance.text == money(value(1)) && positionNames(main) == names }
        assertEquals("Anna Depot", main.findViewById<TextView>(R.id.btnSelectDepot).text.toString())
        val portfolio = backend.read { depots.first { it.id == 1 }.let { listOf(positionsValue(it), availableCredit(it)) } }
        assertEquals(money(portfolio[0]), main.shownInDepot<TextView>(R.id.tvPositionSumValue)!!.text.toString())
        assertEquals(money(portfolio[1]), main.shownInDepot<TextView>(R.id.tvAvailableCreditValue)!!.text.toString())
        assertEquals(View.GONE, main.shownInDepot<View>(R.id.layoutNoPositions)?.visibility ?: View.GONE)

        main.findViewById<View>(R.id.btnSelectDepot).performClick()
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvItems).clickDepotRow(1)
        val names2 = backend.read { depots.first { it.id == 2 }.pos.keys.map { ins(it).name } }
        waitUntil { balance.text == money(value(2)) && positionNames(main) == names2 }
        assertEquals("Anna Nachhaltig", main.findViewById<TextView>(R.id.btnSelectDepot).text.toString())

        main.shownInDepot<RecyclerView>(R.id.rvPositions)!!.clickDepotRow(0)
        waitUntil { main.navController.currentDestination?.id == R.id.instrumentsInfoFragment }
        val args = main.navController.currentBackStackEntry!!.arguments!!
        assertEquals(backend.read { ins(depots.first { it.id == 2 }.pos.keys.first()).name }, (args.getSerializable("instrument") as Instrument).name)
        assertTrue(args.getBoolean("isFromDepotPositions") && args.getBoolean("showTransactions"))
    }

    @Test
    fun allocationsSplitTheDepotByTypeAddingUpToTheWhole() {
        val main = openDepot("anna", "secret1")
        main.selectDepotTab(4, 2)
        waitUntil { main.shownInDepot<RecyclerView>(R.id.rvPerformance)?.adapter?.itemCount == 4 }
        main.selectDepotTab(2, 1)
        waitUntil { (main.shownInDepot<LinearLayout>(R.id.llAllocation)?.childCount ?: 0) == 4 }
        val rows = main.shownInDepot<LinearLayout>(R.id.llAllocation)!!
        val shares = (0 until rows.childCount).associate { i ->
            rows.getChildAt(i).findViewById<TextView>(R.id.tvNameAllocation).text.toString() to
                rows.getChildAt(i).findViewById<TextView>(R.id.tvPercent).text.toString().filter { it.isDigit() || it == ',' || it == '.' }.replace(',', '.').toDouble()
        }
        assertEquals(listOf("Stocks", "Bonds", "Cryptos", "Cash"), shares.keys.toList())
        assertEquals(100.0, shares.values.sum(), 0.05)
        val cash = backend.read { depots.first { it.id == 1 }.let { it.cash / value(it) * 100 } }
        assertEquals(cash, shares.getValue("Cash"), 0.006)
    }

    @Test
    fun anEmptyDepotShowsItsEmptyStateAndAHolidayNote() {
        backend.addPublicHoliday(LocalDate.now(), "Testfeiertag")
        val main = openDepot("clara", "secret3")
        waitUntil { main.shownInDepot<View>(R.id.layoutNoPositions) != null && main.shownInDepot<View>(R.id.tvHolidays) != null }
        assertEquals(View.GONE, main.findViewById<View>(R.id.layoutPositions).visibility)
        assertTrue(main.shownInDepot<TextView>(R.id.tvHolidays)!!.text.contains("Testfeiertag"))
        main.shownInDepot<View>(R.id.btnNoPositionsSearch)!!.performClick()
        waitUntil { main.navController.currentDestination?.id == R.id.searchMainFragment }
    }

    @Test
    fun anExpiredSessionReturnsToLogin() {
        val main = openDepot("anna", "secret1")
        waitUntil { main.findViewById<TextView>(R.id.tvCurrentBalance).text.isNotEmpty() }
        backend.expireAccessTokens()
        backend.expireRefreshTokens()
        main.findViewById<View>(R.id.btnSelectDepot).performClick()
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvItems).clickDepotRow(1)
        waitUntil { main.navController.currentDestination?.id == R.id.loginFragment }
    }
}
