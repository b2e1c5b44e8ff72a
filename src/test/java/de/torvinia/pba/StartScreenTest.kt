/*
 * Checks the start screen's depot summary against values computed from the backend fixture:
 * balance, percentage performance, number of chart points and rank. shows compares all four at
 * once and returns a Boolean, so waitUntil can poll until the screen matches. The tests switch
 * depots and the ranking criterion, follow the link to the depot screen, show the layout for a
 * player without depot values and end with an expired session.
 */
package de.torvinia.pba

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import de.torvinia.pba.stub.r2
import de.torvinia.pba.util.Functions
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StartScreenTest : BackendTest() {
    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** What the stand-in computes for a depot: value, performance, chart points and rank among all depots. */
    private fun expected(depotId: Int) = backend.read {
        val d = depots.first { it.id == depotId }
        // Rank is 1 plus the index among depots sorted by total performance, best first; for
        // example, the best of 5 depots reads "1. of 5".
        val rank = depots.sortedByDescending { performance(it, "TOTAL", 0, 0) }.indexOf(d) + 1
        // Performance is value divided by start value minus one, times 100: a value of 103,450 on
        // a start of 100,000 gives 3.45 before r2 and formatting.
        listOf(money(value(d)), Functions.formatPercent(app, r2((value(d) / d.start - 1) * 100), prefs, true), series(d).size,
            "$rank. of ${depots.size}")
    }

    private fun shows(main: MainActivity, depotId: Int): Boolean {
        val (balance, perf, points, rank) = expected(depotId)
        return main.text(R.id.tvCurrentBalance) == balance && main.text(R.id.tvPerformanceRel) == perf &&
            main.findViewById<LineChart>(R.id.chartStart).data?.entryCount == points && main.text(R.id.tvRankStandard) == rank
    }

    @Test
    fun startScreenShowsTheDepotRankAndBulletinsAndSwitchesTheDepot() {
        loggedInAs("anna", "secret1")
        val main = launchApp().get()
        val bulletins = main.findViewById<RecyclerView>(R.id.rvBulletinBoard)
        // Waits until the summary and all four bulletins are there.
        waitUntil { shows(main, 1) && bulletins.adapter?.itemCount == 4 }
        assertEquals("Anna Depot", main.text(R.id.btnSelectDepot))
        assertEquals(View.GONE, main.findViewById<View>(R.id.layoutNoChartStart).visibility)

        bulletins.rowAt(0)!!.performClick()
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvMessage)
        assertEquals("Trading is closed on public holidays.", message.text.toString())
        ShadowDialog.getLatestDialog().dismiss()

        // The ranking request count is taken before the switch; an unchanged count afterwards
        // shows that the second depot's rank was served without a new request.
        val rankings = backend.log.count { it == "POST /v-ms2/ranking" }
        main.findViewById<View>(R.id.btnSelectDepot).performClick()
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvItems).rowAt(1)!!.performClick()
        waitUntil { shows(main, 2) }
        assertEquals("Anna Nachhaltig", main.text(R.id.btnSelectDepot))
        assertEquals("the cached ranking serves the other depot", rankings, backend.log.count { it == "POST /v-ms2/ranking" })

        main.findViewById<View>(R.id.btnSustainability).performClick()
        // The sustainability rank orders depots by additional(...) instead of total performance.
        val rank = backend.read { "${depots.sortedByDescending { additional(it) }.indexOfFirst { it.id == 2 } + 1}. of ${depots.size}" }
        waitUntil { main.text(R.id.tvRankStandard) == rank }
        assertEquals("Sustainability", main.text(R.id.tvRankStandardLabel))

        main.findViewById<View>(R.id.btnToDepot).performClick()
        waitUntil { main.navController.currentDestination?.id == R.id.depotFragment }
        // The depot chosen on the start screen carries over to the depot screen.
        assertEquals("Anna Nachhaltig", main.visibleView<TextView>(R.id.btnSelectDepot)!!.text.toString())
    }

    @Test
    fun aPlayerWithoutDepotValuesSeesTheNoChartLayoutAndTheHolidayNote() {
        // A public holiday on today's date makes the trading-finished note appear.
        backend.addPublicHoliday(backend.read { today() }, "Testtag")
        loggedInAs("clara", "secret3")
        val main = launchApp().get()
        waitUntil { main.findViewById<View>(R.id.layoutNoChartStart).visibility == View.VISIBLE && main.text(R.id.tvCurrentBalance).isNotEmpty() }
        assertEquals(View.GONE, main.findViewById<View>(R.id.layoutChartStart).visibility)
        // Without depot values the chart is hidden and the balance shows the formatted starting
        // amount.
        assertEquals(money(100000.0), main.text(R.id.tvCurrentBalance))
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.tvTradingFinished).visibility)
    }

    @Test
    fun anExpiredSessionOnTheStartScreenLogsOut() {
        loggedInAs("anna", "secret1")
        val main = launchApp().get()
        waitUntil { main.text(R.id.tvCurrentBalance).isNotEmpty() }
        expireSession()
        main.findViewById<View>(R.id.btnSelectDepot).performClick()
        // Switching the depot sends the request that meets the expired session.
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvItems).rowAt(1)!!.performClick()
        waitUntil { main.navController.currentDestination?.id == R.id.loginFragment }
    }
}
