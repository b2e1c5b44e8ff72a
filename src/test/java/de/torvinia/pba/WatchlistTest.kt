/*
 * Tests the depot's watchlist tab for anna: editing a note, removing entries with the star,
 * opening an instrument, the server's length limit and logout on an expired session. Each check
 * reads StubServer's stored watchlist, keyed by ISIN, to show whether the change reached the
 * server.
 */
package de.torvinia.pba

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WatchlistTest : BackendTest() {
    /**
     * Maps ISIN to note, so tests look entries up by instrument name through isin.
     */
    private fun annasWatchlist() = backend.read { player("anna")!!.watch.mapValues { it.value.note } }
    private fun isin(name: String) = backend.read { instruments.first { it.name == name }.isin }

    /**
     * Only clicks the positive button; callers then check whether the dialog closed or stayed
     * open.
     */
    private fun editNote(list: RecyclerView, row: Int, note: String): AlertDialog {
        list.rowAt(row)!!.findViewById<View>(R.id.btnEditNote).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.etNote)!!.setText(note)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        return dialog
    }

    @Test
    fun aPlayerEditsANoteRemovesAnInstrumentAndOpensOne() {
        val main = openFromBottomNavigation("anna", "secret1", R.id.startFragment)
        val list = openWatchlist(main)
        // Anna starts with these two entries in this order.
        waitUntil { list.texts(R.id.tvName) == listOf("Solaris Tech Inc.", "Ethereum") }
        assertEquals("Kaufen unter 125?", list.texts(R.id.tvNote)[0])

        val dialog = editNote(list, 0, "Sell at 150")
        waitUntil { !dialog.isShowing && list.texts(R.id.tvNote)[0] == "Sell at 150" }
        assertEquals("Sell at 150", annasWatchlist()[isin("Solaris Tech Inc.")])

        // The star on a listed row removes that instrument.
        list.rowAt(1)!!.findViewById<View>(R.id.btnStar).performClick()
        waitUntil { list.texts(R.id.tvName) == listOf("Solaris Tech Inc.") }
        assertEquals(setOf(isin("Solaris Tech Inc.")), annasWatchlist().keys)

        list.rowAt(0)!!.performClick()
        waitUntil { main.visibleView<TextView>(R.id.tvInstrumentName)?.text == "Solaris Tech Inc." }
    }

    @Test
    fun anOverlongNoteIsRefusedWithTheServersMessageAndAnEmptyListSaysSo() {
        val main = openFromBottomNavigation("anna", "secret1", R.id.startFragment)
        val list = openWatchlist(main)
        waitUntil { list.adapter?.itemCount == 2 }
        // 201 characters is one over the 200 the server's message names, so the save is refused.
        val dialog = editNote(list, 0, "x".repeat(201))
        waitUntil { ShadowToast.getTextOfLatestToast() == "The note may have at most 200 characters." }
        // A refused save keeps the dialog open and the stored note unchanged.
        assertTrue(dialog.isShowing)
        assertEquals("Kaufen unter 125?", annasWatchlist()[isin("Solaris Tech Inc.")])
        dialog.dismiss()

        // Removing both rows leaves the empty-list message.
        list.rowAt(0)!!.findViewById<View>(R.id.btnStar).performClick()
        waitUntil { list.adapter?.itemCount == 1 }
        list.rowAt(0)!!.findViewById<View>(R.id.btnStar).performClick()
        waitUntil { main.visibleView<TextView>(R.id.tvEmptyWatchlist)?.text == "Your watchlist is empty." }
        assertTrue(annasWatchlist().isEmpty())
    }

    @Test
    fun removingAfterTheSessionEndedReturnsToLogin() {
        val main = openFromBottomNavigation("anna", "secret1", R.id.startFragment)
        val list = openWatchlist(main)
        waitUntil { list.adapter?.itemCount == 2 }
        expireSession()
        list.rowAt(0)!!.findViewById<View>(R.id.btnStar).performClick()
        waitUntil { main.navController.currentDestination?.id == R.id.loginFragment }
        // The failed removal left the server's watchlist untouched.
        assertFalse(annasWatchlist().isEmpty())
    }
}
