/*
 * Walks the registration ViewPager2 page by page: the current page's fields are filled, Next is
 * pressed, and the page the pager lands on is checked, since the path skips pages depending on the
 * choices made. The register screen is the first fragment of the nav host, and its pages are found
 * by their "f" plus position fragment tags. Validation messages are read from the current page,
 * and the created team and players are checked in the backend fixture afterwards. The skip-intro
 * preference is set before launch, and the controller is kept so the activity can be recreated
 * mid-registration.
 */
package de.torvinia.pba

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import de.torvinia.pba.util.PreferenceHelper.setShouldSkipIntro
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class RegisterTest : BackendTest() {
    /**
     * Kept so a test can recreate the activity; main must then be reassigned to the new instance.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        prefs.setShouldSkipIntro(true)
        controller = launchApp()
        main = controller.get()
        main.findViewById<View>(R.id.tvRegister).performClick()
        // Also waits for page 0's view, because every helper reads its fields from the current
        // page.
        waitUntil { main.navController.currentDestination?.id == R.id.registerFragment && page(0) != null }
    }

    /**
     * A getter, so each access looks the pager up again through main and follows a recreated
     * activity.
     */
    private val pager get() = main.findViewById<ViewPager2>(R.id.viewPager)

    private fun page(position: Int): View? {
        // Takes the first fragment of the nav host's child manager to be the register screen.
        val register = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
            .childFragmentManager.fragments.first()
        // Returns null until the page fragment exists and has a view.
        return register.childFragmentManager.findFragmentByTag("f$position")?.view
    }

    private fun current(): View {
        // Waits until the page is attached to the window, not just created, before handing it out
        // for typing and clicks.
        waitUntil { page(pager.currentItem)?.isAttachedToWindow == true }
        return page(pager.currentItem)!!
    }

    private fun type(id: Int, text: String) = current().findViewById<EditText>(id).setText(text)
    private fun click(id: Int) = current().findViewById<View>(id).performClick()
    private fun invalid(id: Int = R.id.tvInvalidEntry) = current().findViewById<TextView>(id).text.toString()

    private fun next(expectedPage: Int) {
        click(R.id.btnNext)
        // The expected index exposes skipped pages: for example, the lead goes from the team name
        // on page 4 to page 6, and a member goes from page 3 to page 5.
        waitUntil { pager.currentItem == expectedPage }
    }

    private fun choose(spinnerId: Int, position: Int) {
        val spinner = current().findViewById<Spinner>(spinnerId)
        // Spinner items arrive asynchronously, so selection waits until the position exists.
        waitUntil { (spinner.adapter?.count ?: 0) > position }
        spinner.setSelection(position)
    }

    private fun birthDate(yearsAgo: Long) =
        LocalDate.now().minusYears(yearsAgo).format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))

    @Test
    fun aTeamLeadRegistersThroughEveryPageAndLogsIn() {
        type(R.id.etCode, "123456")
        next(1)
        click(R.id.rbCreateTeam)
        next(2)
        choose(R.id.spinnerSalutation, 1)
        type(R.id.etFirstName, "Nora")
        type(R.id.etLastName, "Neu")
        next(3)
        // Recreating on page 3 checks that the pager position and entered data survive; main now
        // points at the new activity.
        main = controller.recreate().get()
        type(R.id.et_age, birthDate(19))
        next(4)
        type(R.id.etTeamName, "Die Füchse")
        next(6)
        type(R.id.etPassword, "geheim1")
        next(7)
        type(R.id.et_email, "nora@example.org")
        next(8)
        type(R.id.etUsername, "anna")
        // A plain click rather than next, because a taken username keeps the pager on page 8; the
        // message comes from an asynchronous check and is therefore waited for.
        click(R.id.btnNext)
        waitUntil { invalid() == "The username anna is already taken." }
        type(R.id.etUsername, "nora")
        next(9)
        type(R.id.et_street, "Hauptstraße")
        type(R.id.et_number, "5")
        type(R.id.et_zip_code, "60311")
        type(R.id.et_place, "Frankfurt")
        choose(R.id.spinner_country, 0)
        next(10)
        choose(R.id.spinnerSchool, 1)
        next(11)
        click(R.id.cb_terms_conditions)
        next(12)
        assertEquals("Your registration is complete.", current().findViewById<TextView>(R.id.tv_headline_hint_one).text.toString())

        val team = backend.read { teams.single { it.name == "Die Füchse" } }
        val nora = backend.read { players.single { it.username == "nora" } }
        // The backend record must make the new player lead of the new team and carry the chosen
        // school and country.
        assertEquals(nora.id, team.leadId)
        assertEquals(2, nora.orgId)
        assertEquals("DE", nora.countryCode)

        click(R.id.btn_ok)
        waitUntil { main.navController.currentDestination?.id == R.id.loginFragment }
        main.findViewById<EditText>(R.id.etUsername).setText("nora")
        main.findViewById<EditText>(R.id.etPassword).setText("geheim1")
        main.findViewById<View>(R.id.btnLogin).performClick()
        waitUntil { main.navController.currentDestination?.id == R.id.startFragment }
    }

    @Test
    fun anUnderAgeMemberFollowsTheMemberPathBackRulesAndTheParentPage() {
        click(R.id.btnNext)
        assertEquals("Please enter the code.", invalid())
        type(R.id.etCode, "999")
        click(R.id.btnNext)
        // An empty code is rejected at once, but an unknown code only after an asynchronous check,
        // so only the second is waited for.
        waitUntil { invalid() == "The code 999 is invalid." }
        type(R.id.etCode, "123456")
        next(1)
        // Next stays disabled on the path page until a path is chosen.
        assertEquals(false, current().findViewById<View>(R.id.btnNext).isEnabled)
        click(R.id.clJoinTeam)
        next(2)
        click(R.id.btnNext)
        assertEquals("Please choose a salutation.", invalid(R.id.tvInvalidSalutation))
        choose(R.id.spinnerSalutation, 2)
        type(R.id.etFirstName, "Tom")
        type(R.id.etLastName, "Klein")
        next(3)
        // The date is well formed but impossible, so validity is checked, not only the format.
        type(R.id.et_age, "31.02.2010")
        click(R.id.btnNext)
        assertEquals("Please enter a valid date of birth (DD.MM.YYYY).", invalid())
        type(R.id.et_age, birthDate(15))
        next(5)
        type(R.id.etTeamId, "BULLEN24")
        next(6)
        // Back retraces the path taken: from 6 to 5, then from 5 straight to 3, skipping page 4.
        main.onBackPressedDispatcher.onBackPressed()
        waitUntil { pager.currentItem == 5 }
        main.onBackPressedDispatcher.onBackPressed()
        waitUntil { pager.currentItem == 3 }
        next(5)
        next(6)
        type(R.id.etPassword, "kurz")
        click(R.id.btnNext)
        assertEquals("The password needs at least 6 characters.", invalid())
        type(R.id.etPassword, "geheim2")
        next(7)
        type(R.id.et_email, "tom@example.org")
        next(8)
        type(R.id.etUsername, "tom.k")
        next(9)
        click(R.id.btnNext)
        assertEquals("Please fill in this field.", invalid(R.id.tv_invalid_street))
        type(R.id.et_street, "Gasse")
        type(R.id.et_number, "1")
        type(R.id.et_zip_code, "1010")
        type(R.id.et_place, "Wien")
        choose(R.id.spinner_country, 1)
        // Here Next goes from page 9 to 11, while the lead path visited page 10 to pick a school;
        // back returns to 9.
        next(11)
        main.onBackPressedDispatcher.onBackPressed()
        waitUntil { pager.currentItem == 9 }
        next(11)
        click(R.id.btnNext)
        assertEquals(View.VISIBLE, current().findViewById<View>(R.id.tv_unchecked_terms).visibility)
        click(R.id.tv_terms_conditions)
        // From page 11 the under-age member goes to 13, and OK there leads to 14, whereas the
        // adult lead went from 11 to 12, where registration was already complete.
        next(13)
        click(R.id.btnOk)
        waitUntil { pager.currentItem == 14 }

        val tom = backend.read { players.single { it.username == "tom.k" } }
        // The team id typed on page 5 joined team 1, and country position 1 was stored as AT.
        assertEquals(1, tom.teamId)
        assertEquals("AT", tom.countryCode)
        main.onBackPressedDispatcher.onBackPressed()
        waitUntil { main.navController.currentDestination?.id == R.id.loginFragment }
        main.findViewById<EditText>(R.id.etUsername).setText("tom.k")
        main.findViewById<EditText>(R.id.etPassword).setText("geheim2")
        main.findViewById<View>(R.id.btnLogin).performClick()
        // Login succeeds once the start screen shows the member's school in tvBankName.
        waitUntil { main.findViewById<TextView>(R.id.tvBankName)?.text?.toString() == "Goethe-Gymnasium" }
    }
}
