/*
 * Exercises the order form against the backend's order engine, covering market and limit buys, a
 * sell beyond holdings and server-side rejections. openForm navigates straight to the form the way
 * an instrument screen would and waits for quotes. place taps the order button and returns the
 * text of the answering dialog. Outcomes are then confirmed in the backend's depots and orders.
 */
package de.torvinia.pba

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import de.torvinia.pba.data.model.instruments.Instrument
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class OrderFormTest : BackendTest() {
    private lateinit var main: MainActivity
    /**
     * ISIN of the instrument shown as "Alpenbank AG".
     */
    private val alpenbank = "DE000ALP0026"

    @Before
    fun setUp() {
        loggedInAs("anna", "secret1")
        main = launchApp().get()
    }

    private fun text(id: Int) = main.findViewById<TextView>(id).text.toString()

    private fun type(id: Int, value: String) = main.findViewById<TextView>(id).setText(value)

    /** Opens the form as the instrument's buy or sell button does and waits for its quotes and order info. */
    private fun openForm(isin: String, orderType: String) {
        // Only the ISIN is set, so the name and quotes shown on the form come from the backend.
        val instrument = Instrument(0, isin, null, null, null, null, null, null, false, null, null, null, null, null, null, null, false, null)
        main.navController.navigate(R.id.orderFormFragment, bundleOf("instrument" to instrument, "orderType" to orderType))
        // The first wait covers inflation of the form's view and the second covers the loaded
        // quote and capital values.
        waitUntil { main.navController.currentDestination?.id == R.id.orderFormFragment && main.findViewById<View>(R.id.tv_ask_value) != null }
        waitUntil { text(R.id.tv_ask_value).isNotEmpty() && text(R.id.tv_instrument_capital).isNotEmpty() }
    }

    /**
     * Ignores the dialog that was latest before the tap, so a stale or closed dialog is never read
     * as the answer.
     */
    private fun dialogShown(after: Dialog?): AlertDialog? =
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it !== after && it.isShowing }

    /** Taps "place order" and returns the message of the dialog that answers, closing it. */
    private fun place(): String {
        val before = ShadowDialog.getLatestDialog()
        main.findViewById<View>(R.id.btn_place_order).performClick()
        waitUntil { dialogShown(before) != null }
        val dialog = dialogShown(before)!!
        return dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
            .also { dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
    }

    /**
     * Depth-first search returning the first TextView with exactly this text, or null.
     */
    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    private fun chooseOrderType(label: String) {
        val before = ShadowDialog.getLatestDialog()
        main.findViewById<View>(R.id.btn_order_type).performClick()
        // Waits until the picker dialog that opened after the tap contains the label, then taps
        // it. The form's button must show the label before the test goes on.
        waitUntil { dialogShown(before)?.window?.decorView?.withText(label) != null }
        dialogShown(before)!!.window!!.decorView.withText(label)!!.performClick()
        waitUntil { text(R.id.btn_order_type) == label }
    }

    @Test
    fun aPlayerBuysAtMarketPlacesALimitOrderAndCannotSellMoreThanHeld() {
        // Cash and held quantity are snapshotted before buying, so the checks below compare
        // deltas.
        val (cash, held) = backend.read { depots.first { it.id == 1 }.let { it.cash to it.pos.getValue(alpenbank).qty } }
        openForm(alpenbank, "BUY")
        assertEquals("Alpenbank AG", text(R.id.tv_instrument_name))
        type(R.id.et_quantity, "10")
        assertTrue(place().startsWith("Order executed: 10 Alpenbank AG at "))
        // A successful order leaves the form, so the backend is read only after navigation.
        waitUntil { main.navController.currentDestination?.id != R.id.orderFormFragment }
        backend.read {
            val depot = depots.first { it.id == 1 }
            assertEquals(held + 10, depot.pos.getValue(alpenbank).qty, 1e-9)
            assertTrue(depot.cash < cash - 10 * 23.75)
        }

        openForm(alpenbank, "BUY")
        chooseOrderType("Limit")
        type(R.id.et_quantity, "5")
        type(R.id.et_order_type_value, "20")
        assertEquals("Order placed: 5 Alpenbank AG.", place())
        backend.read {
            // single fails unless exactly one open order matches, so a duplicate placement would
            // be caught.
            val open = orders.single { it.depot == 1 && it.isin == alpenbank && it.status == "OPEN" }
            assertEquals("LIMIT" to 20.0, open.sub to open.limit)
        }

        openForm(alpenbank, "BUY")
        main.findViewById<View>(R.id.layout_sell).performClick()
        // After switching to sell, the capital line shows the held units including the ten just
        // bought, so 50 held becomes "In depot: 60".
        waitUntil { text(R.id.tv_instrument_capital) == "In depot: ${(held + 10).toInt()}" }
        type(R.id.et_quantity, "100000")
        assertEquals("Not enough units: selling 100,000, in depot ${(held + 10).toInt()}.", place())
        // A rejected order keeps the player on the form.
        assertEquals(R.id.orderFormFragment, main.navController.currentDestination?.id)
    }

    @Test
    fun rejectedOrdersShowTheServersMessagesWithTheirValues() {
        val orderCount = backend.read { orders.size }
        openForm("XC000BTC0131", "BUY")
        // An empty quantity is answered with the server's quantity message.
        assertEquals("The quantity must be greater than 0.", place())
        type(R.id.et_quantity, "1000")
        val credit = place()
        // The regex accepts any grouped or decimal amounts, because needed and available credit
        // depend on live prices.
        assertTrue(credit, Regex("Not enough credit: needed [0-9,.]+, available [0-9,.]+\\.").matches(credit))
        chooseOrderType("Limit")
        type(R.id.et_quantity, "1")
        assertEquals("Please enter a limit.", place())
        // None of the rejected attempts created an order.
        assertEquals(orderCount, backend.read { orders.size })
    }

    @Test
    fun aBondsEstimatedAmountIsWhatTheDepotIsCharged() {
        val bond = "DE000BND3077"
        val cash = backend.read { depots.first { it.id == 1 }.cash }
        openForm(bond, "BUY")
        type(R.id.et_quantity, "1000")
        // The accrued-interest row is expected for a bond.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.layout_accrued_interest).visibility)
        // The fee starts as "-" until the estimate arrives, so it is read only after that.
        waitUntil { text(R.id.tv_order_fee_value) != "-" }
        val estimated = text(R.id.tv_estimated_amount_value)
        val fee = text(R.id.tv_order_fee_value)
        assertTrue(place().startsWith("Order executed: 1,000 Bundesanleihe"))
        backend.read {
            // The amount estimated before placing must equal the cash the depot actually lost, and
            // the shown fee must equal the stored order's fee.
            assertEquals(money(cash - depots.first { it.id == 1 }.cash), estimated)
            assertEquals(money(orders.last().fee), fee)
        }
    }
}
