package de.torvinia.pba

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import de.torvinia.pba.stub.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The shown view with [id], searched through the whole window. */
fun <T : View> MainActivity.visibleView(id: Int): T? {
    fun find(v: View): View? = if (v.id == id && v.isShown) v
    else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    @Suppress("UNCHECKED_CAST")
    return find(window.decorView) as T?
}

/** Taps tab [index] of the shown tab layout with [count] tabs. */
fun MainActivity.tapTab(count: Int, index: Int) {
    fun find(v: View): TabLayout? = if (v is TabLayout && v.tabCount == count && v.isShown) v
    else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    waitUntil { find(window.decorView) != null }
    find(window.decorView)!!.getTabAt(index)!!.select()
}

/** Row [position] after laying the list out. */
fun RecyclerView.rowAt(position: Int): View? {
    measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST))
    layout(0, 0, 480, measuredHeight)
    return findViewHolderForAdapterPosition(position)?.itemView
}

fun RecyclerView.texts(id: Int): List<String> =
    (0 until (adapter?.itemCount ?: 0)).map { rowAt(it)?.findViewById<TextView>(id)?.text.toString() }

/** Logs [player] in, starts the app and taps the bottom navigation item [destination]. */
fun openFromBottomNavigation(player: String, password: String, destination: Int): MainActivity {
    loggedInAs(player, password)
    val main = launchApp().get()
    main.binding.appBarMain.bottomNavigation.selectedItemId = destination
    waitUntil { main.navController.currentDestination?.id == destination }
    return main
}

/** The watchlist: the depot's fourth tab. */
fun openWatchlist(main: MainActivity): RecyclerView {
    main.binding.appBarMain.bottomNavigation.selectedItemId = R.id.depotFragment
    waitUntil { main.navController.currentDestination?.id == R.id.depotFragment }
    main.tapTab(4, 3)
    waitUntil { main.visibleView<RecyclerView>(R.id.rvWatchlist) != null }
    return main.visibleView(R.id.rvWatchlist)!!
}

@RunWith(RobolectricTestRunner::class)
class WatchlistTest {
    private lateinit var backend: StubServer

    @Before
    fun setUp() {
        backend = startBackend()
    }

    @After
    fun tearDown() = backend.shutdown()

    private fun annasWatchlist() = backend.read { player("anna")!!.watch.mapValues { it.value.note } }
    private fun isin(name: String) = backend.read { instruments.first { it.name == name }.isin }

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
        waitUntil { list.texts(R.id.tvName) == listOf("Solaris Tech Inc.", "Ethereum") }
        assertEquals("Kaufen unter 125?", list.texts(R.id.tvNote)[0])

        val dialog = editNote(list, 0, "Sell at 150")
        waitUntil { !dialog.isShowing && list.texts(R.id.tvNote)[0] == "Sell at 150" }
        assertEquals("Sell at 150", annasWatchlist()[isin("Solaris Tech Inc.")])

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
        val dialog = editNote(list, 0, "x".repeat(201))
        waitUntil { ShadowToast.getTextOfLatestToast() == "The note may have at most 200 characters." }
        assertTrue(dialog.isShowing)
        assertEquals("Kaufen unter 125?", annasWatchlist()[isin("Solaris Tech Inc.")])
        dialog.dismiss()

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
        backend.expireAccessTokens()
        backend.expireRefreshTokens()
        list.rowAt(0)!!.findViewById<View>(R.id.btnStar).performClick()
        waitUntil { main.navController.currentDestination?.id == R.id.loginFragment }
        assertFalse(annasWatchlist().isEmpty())
    }
}
