/*
 * Checks the orders screens of a depot: the open, executed and canceled/expired tabs, cancelling
 * from the detail dialog, and the empty states. Expected rows come from backend.read, sorted
 * newest first to match the lists. openOrdersTab picks the orders section and then the inner tab.
 * Lists are found through their swipe-refresh containers.
 */
package de.torvinia.pba

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class OrdersTest : BackendTest() {
    /**
     * Sorted by creation time, newest first, so that index 0 is the top row.
     */
    private fun ordersOf(depot: Int, status: String) = backend.read { orders.filter { it.depot == depot && it.status == status }.sortedByDescending { it.created } }
    private fun count(main: MainActivity, id: Int) = main.visibleView<RecyclerView>(id)?.adapter?.itemCount
    /**
     * Each tab's list is the recyclerView inside its swipe-refresh container, and null while that
     * container is hidden.
     */
    private fun list(main: MainActivity, swipeId: Int) = main.visibleView<ViewGroup>(swipeId)?.findViewById<RecyclerView>(R.id.recyclerView)
    /**
     * The empty-state layout is a sibling of the swipe container, so it is looked up through the
     * container's parent.
     */
    private fun emptyShown(main: MainActivity, swipeId: Int) =
        main.visibleView<View>(swipeId)?.let { (it.parent as View).findViewById<View>(R.id.layout_no_orders).visibility } == View.VISIBLE
    private fun dialogText(id: Int) = ShadowDialog.getLatestDialog().findViewById<TextView>(id).text.toString()

    private fun openOrdersTab(main: MainActivity, tab: Int) {
        main.tapTab(4, 1)
        main.tapTab(3, tab)
    }

    @Test
    fun anOpenOrderShowsItsDetailsIsCanceledAndMovesToTheCanceledList() {
        val main = openDepot("anna", "secret1")
        openOrdersTab(main, 0)
        val open = ordersOf(1, "OPEN")
        waitUntil { list(main, R.id.swipe_refresh_open)?.adapter?.itemCount == open.size }
        val order = open[0]
        // The newest open order is a STOP order, and its row shows the stop price in the tvKurs
        // column.
        assertEquals("the STOP order's row shows its stop price", money(order.stop!!), list(main, R.id.swipe_refresh_open)!!.texts(R.id.tvKurs)[0])
        list(main, R.id.swipe_refresh_open)!!.rowAt(0)!!.performClick()
        assertEquals(backend.read { ins(order.isin).name }, dialogText(R.id.tvName))
        assertEquals(order.id.toString(), dialogText(R.id.tvOrderId))
        assertEquals("Open", dialogText(R.id.tvOrderStatus))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnCancelOrder).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // The open list must shrink by exactly one once the cancellation is done.
        waitUntil { list(main, R.id.swipe_refresh_open)?.adapter?.itemCount == open.size - 1 }
        assertEquals("CANCELED", backend.read { orders.first { it.id == order.id }.status })
        assertEquals(main.getString(R.string.order_canceled), ShadowToast.getTextOfLatestToast())
        openOrdersTab(main, 2)
        // Both lists must finish loading before counting, and one expired order is expected in
        // depot 1.
        waitUntil { count(main, R.id.recyclerViewCanceled) == ordersOf(1, "CANCELED").size && count(main, R.id.recyclerViewExpired) == 1 }
        // Two canceled orders here means one was canceled already, plus the one canceled in this
        // test.
        assertEquals(2, count(main, R.id.recyclerViewCanceled))
    }

    @Test
    fun executedTransactionsOpenTheirOrdersDetailsWithoutCancel() {
        val main = openDepot("anna", "secret1")
        openOrdersTab(main, 1)
        val types = backend.read { txs.filter { it.order.depot == 1 }.sortedByDescending { it.date }.map { it.type } }
        // Maps backend transaction types to the labels shown in each row.
        val labels = mapOf("BUY" to "Buy", "SELL" to "Sell", "CORPORATE_ACTION_DIVIDEND" to "Dividend")
        waitUntil { list(main, R.id.swipe_refresh_executed)?.adapter?.itemCount == types.size }
        val rows = types.indices.map { list(main, R.id.swipe_refresh_executed)!!.rowAt(it)!! }
        assertEquals(types.map { labels[it] }, rows.map { it.findViewById<TextView>(R.id.tvOrderType).text.toString() })
        // The dividend row is found by its position in the newest-first list of types.
        rows[types.indexOf("CORPORATE_ACTION_DIVIDEND")].performClick()
        assertEquals("Executed", dialogText(R.id.tvOrderStatus))
        // Executed orders show no cancel button.
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnCancelOrder).visibility)
    }

    @Test
    fun cancelingAnOrderTheServerNoLongerHoldsOpenShowsItsError() {
        val main = openDepot("anna", "secret1")
        openOrdersTab(main, 0)
        waitUntil { list(main, R.id.swipe_refresh_open)?.adapter?.itemCount == 2 }
        list(main, R.id.swipe_refresh_open)!!.rowAt(0)!!.performClick()
        val id = ordersOf(1, "OPEN")[0].id
        // The order is marked executed on the backend while the app still lists it as open, so the
        // cancel request is refused.
        backend.read { orders.first { it.id == id }.status = "EXECUTED" }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnCancelOrder).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The error dialog's message must name the order's id.
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text?.contains("$id") == true }
        // After the refused cancel, the open list keeps both rows.
        assertEquals(2, list(main, R.id.swipe_refresh_open)!!.adapter!!.itemCount)
    }

    @Test
    fun aDepotWithoutOrdersShowsTheEmptyLists() {
        val main = openDepot("clara", "secret3")
        // withIndex pairs each swipe id with its tab index, 0 to 2.
        for ((tab, swipe) in listOf(R.id.swipe_refresh_open, R.id.swipe_refresh_executed, R.id.swipe_refresh_canceled).withIndex()) {
            openOrdersTab(main, tab)
            waitUntil { emptyShown(main, swipe) }
        }
    }
}
