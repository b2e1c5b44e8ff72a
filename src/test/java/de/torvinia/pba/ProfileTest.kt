/*
 * Drives the profile screen of a launched MainActivity and checks what it shows against the
 * backend fixture, whose data the tests read and whose request log they inspect. Each test starts
 * from the login in setUp, opens the app, clicks the profile entry and then waits for asynchronous
 * loads before asserting. The helpers look views up by id on the activity, so they only see the
 * screen that is currently shown. changePassword fills all three fields before clicking, so each
 * call overwrites the previous input.
 */
package de.torvinia.pba

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileTest : BackendTest() {
    /**
     * Assigned in openProfile or directly in a test; helpers that touch it earlier throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var main: MainActivity

    @Before
    fun setUp() = loggedInAs("anna", "secret1")

    private fun view(id: Int) = main.findViewById<View>(id)
    private fun text(id: Int) = main.findViewById<TextView>(id).text.toString()
    private fun type(id: Int, text: String) = main.findViewById<EditText>(id).setText(text)
    /**
     * Every child is cast to TextView, so a child of any other type fails the cast; an empty
     * layout yields an empty list.
     */
    private fun lines(id: Int) = main.findViewById<LinearLayout>(id).let { l -> (0 until l.childCount).map { (l.getChildAt(it) as TextView).text.toString() } }

    private fun openProfile() {
        main = launchApp().get()
        main.binding.tvProfile.performClick()
        // A filled username field is taken as the sign that profile data has arrived; the safe
        // calls keep polling harmless while the profile layout is not yet inflated.
        waitUntil { main.findViewById<TextView>(R.id.tvUsername)?.text?.isNotEmpty() == true }
    }

    /**
     * repeat defaults to new, so most calls enter a matching pair; pass another value to trigger
     * the mismatch check.
     */
    private fun changePassword(old: String, new: String, repeat: String = new) {
        type(R.id.etOldPassword, old)
        type(R.id.etNewPassword, new)
        type(R.id.etRepeatPassword, repeat)
        view(R.id.btnChangePassword).performClick()
    }

    /**
     * Acts on whatever alert latestAlert returns, so call it only once the alert to confirm is
     * showing.
     */
    private fun confirmAlert() = latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()

    @Test
    fun aTeamLeadSeesTheProfileChangesThePasswordAndRemovesAMember() {
        openProfile()
        assertEquals("Anna Schmidt", text(R.id.tvName))
        assertEquals("anna@example.org", text(R.id.tvEmail))
        assertEquals("Goethe-Gymnasium, Frankfurt", text(R.id.tvOrganization))
        assertEquals(backend.read { contestName }, text(R.id.tvContest))
        waitUntil { lines(R.id.llBadges).isNotEmpty() }
        assertEquals(listOf("✓ Trader: Executed five trades."), lines(R.id.llBadges).take(1))
        view(R.id.btnAllBadges).performClick()
        // The expanded list mixes category headers with badges, so the test waits for all 10 lines
        // before reading the first one, a header.
        waitUntil { lines(R.id.llAllBadges).size == 10 }
        assertEquals("Trading:", lines(R.id.llAllBadges)[0])

        // The attempts are a wrong old password, then a too-short new one, then a valid change;
        // the last one sets the password that the login at the end of the test uses.
        changePassword("wrong", "secret9")
        waitUntil { text(R.id.tvPasswordMessage) == "The old password is wrong." }
        changePassword("secret1", "kurz")
        waitUntil { text(R.id.tvPasswordMessage) == "The new password needs at least 6 characters." }
        changePassword("secret1", "secret9")
        waitUntil { text(R.id.tvPasswordMessage) == "Your password has been changed." }
        assertEquals("", text(R.id.etOldPassword))

        val members = main.findViewById<RecyclerView>(R.id.rvTeamMembers)
        assertEquals(2, members.adapter!!.itemCount)
        // The first row offers no delete button and the second, a MEMBER row, does; deleting goes
        // through a confirmation alert before the backend is changed.
        assertEquals(View.GONE, members.boundRow(0).findViewById<View>(R.id.btnDeleteMember).visibility)
        assertEquals("MEMBER", members.boundRow(1).findViewById<TextView>(R.id.tvTeamMemberRole).text.toString())
        members.boundRow(1).findViewById<View>(R.id.btnDeleteMember).performClick()
        assertEquals("Remove Ben Müller from your team?", alertMessage())
        confirmAlert()
        waitUntil { members.adapter!!.itemCount == 1 }
        // Removal is checked on the backend side: the removed player no longer has a teamId.
        assertEquals(null, backend.read { player("ben")!!.teamId })

        main.binding.tvLogout.performClick()
        waitUntil { main.navController.currentDestination?.id == R.id.loginFragment }
        type(R.id.etUsername, "anna")
        type(R.id.etPassword, "secret9")
        view(R.id.btnLogin).performClick()
        waitUntil { main.navController.currentDestination?.id == R.id.startFragment }
    }

    @Test
    fun emptyOrMismatchedPasswordFieldsAreNotSent() {
        openProfile()
        // Both checks fail before any request, so the messages are asserted at once without
        // waiting, and the log confirms that no password POST was sent.
        changePassword("secret1", "")
        assertEquals("Please fill in all password fields.", text(R.id.tvPasswordMessage))
        changePassword("secret1", "secret9", "secret8")
        assertEquals("The new passwords do not match.", text(R.id.tvPasswordMessage))
        assertFalse(backend.log.any { it.startsWith("POST /v-ms1/user/password") })
    }

    @Test
    fun theCertificateIsMailedForTheChosenDepotAndTheLockRequestIsConfirmed() {
        openProfile()
        waitUntil { view(R.id.btnCertificate).visibility == View.VISIBLE }
        view(R.id.btnCertificate).performClick()
        // Row 1 of the picker dialog selects the depot that the single mail log entry records as
        // 2.
        latestAlert().findViewById<RecyclerView>(R.id.rvItems)!!.boundRow(1).performClick()
        assertEquals("Your certificate has been sent to your e-mail address.", alertMessage())
        assertEquals(listOf("certificate anna 2"), backend.read { mails.toList() })
        confirmAlert()

        view(R.id.btnRequestLock).performClick()
        confirmAlert()
        // The confirmation message only appears once the backend has stored LOCKED for the player.
        waitUntil { backend.read { player("anna")!!.lockStatus } == "LOCKED" }
        assertEquals("Your lock request has been received.", alertMessage())
    }

    @Test
    fun anExpiredSessionLogsThePlayerOut() {
        main = launchApp().get()
        // The session expires after launch, so the request made by the profile click is the one
        // that is turned away and leads back to login.
        expireSession()
        main.binding.tvProfile.performClick()
        waitUntil { main.navController.currentDestination?.id == R.id.loginFragment }
    }
}
