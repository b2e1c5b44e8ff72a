/*
 * Holds the registration pager's back navigation and the helpers its pages share. Back from the
 * age, password and confirm pages jumps to a fixed page or one that depends on the path taken.
 * Pages move with goToPage and wire up their header and buttons with setUpPage. They follow server
 * checks with observeCheck, which shows errors through showInvalid.
 */
package de.torvinia.pba.util

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.viewpager2.widget.ViewPager2
import de.torvinia.pba.MainActivity
import de.torvinia.pba.R
import de.torvinia.pba.ui.register.RegisterViewModel
import de.torvinia.pba.util.ViewExtensions.hide
import de.torvinia.pba.util.ViewExtensions.show
import java.time.LocalDate
import java.time.Period

/**
 * Back steps of the registration pager where the page before depends on the path taken, and the
 * helpers its pages share. Pages: 0 code, 1 team lead or member, 2 name, 3 age, 4 team name (lead),
 * 5 team id (member), 6 password, 7 e-mail, 8 username, 9 address, 10 organization (lead),
 * 11 confirm, 12 confirm final, 13 parent confirm (under age), 14 final after the parent page.
 */
object RegistrationFunctions {

    private const val FULL_AGE = 18

    fun backFromAgeScreen(vm: RegisterViewModel, pager: ViewPager2) {
        pager.currentItem = 2
    }

    fun backFromPasswordScreen(vm: RegisterViewModel, pager: ViewPager2) {
        // teamLead true goes back to team name (4); false or null goes back to team id (5).
        pager.currentItem = if (vm.registerRequest.teamLead == true) 4 else 5
    }

    fun backFromConfirmScreen(vm: RegisterViewModel, pager: ViewPager2) {
        // A lead came through organization (10); anyone else came through address (9).
        pager.currentItem = if (vm.registerRequest.teamLead == true) 10 else 9
    }

    /** Birth date "yyyy-MM-dd" of a player younger than 18 (whose parents confirm the account). */
    fun isUnderAge(birthDate: String?): Boolean =
        birthDate != null && Period.between(LocalDate.parse(birthDate), LocalDate.now()).years < FULL_AGE

    /** Shows the registration page [page] of the pager that hosts this page. */
    fun Fragment.goToPage(page: Int) {
        // Works only when this page is a child of a fragment whose view holds R.id.viewPager.
        // Otherwise a require call or the lookup throws.
        requireParentFragment().requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem = page
    }

    /** Progress header and back/next buttons of a page; back follows RegisterFragment's rules. */
    fun Fragment.setUpPage(page: Int, header: View, buttons: View?, onNext: () -> Unit) {
        header.findViewById<ProgressBar>(R.id.pbRegistration).progress = page
        // Back goes through the activity's back dispatcher, so whichever back callback is
        // registered decides the target page.
        buttons?.findViewById<View>(R.id.btnBack)?.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        buttons?.findViewById<View>(R.id.btnNext)?.setOnClickListener { onNext() }
    }

    /** Shows [message] under a field, or hides the view when there is none; true if the field is valid. */
    fun TextView.showInvalid(message: String?): Boolean {
        text = message
        if (message == null) hide() else show()
        return message == null
    }

    /** Follows a server check: the progress wheel while it runs, its error in [invalid], else [onSuccess]. */
    fun <T> Fragment.observeCheck(data: LiveData<Resource<T>>, acknowledge: () -> Unit, invalid: TextView, onSuccess: (T) -> Unit) {
        // Observed with the view's lifecycle, so call this only after the view exists; the
        // observer ends with the view.
        data.observe(viewLifecycleOwner) {
            val main = requireActivity() as MainActivity
            when (it.status) {
                Status.LOADING -> main.showProgressBar()
                Status.SUCCESS, Status.ERROR -> {
                    acknowledge()
                    main.dismissProgressBar()
                    // A success made by Resource.success carries no message, so this hides any
                    // earlier error text.
                    invalid.showInvalid(it.message)
                    // A success with null data throws here.
                    if (it.status == Status.SUCCESS) onSuccess(it.data!!)
                }
                else -> {}
            }
        }
    }
}
