package de.torvinia.pba.util

import androidx.viewpager2.widget.ViewPager2
import de.torvinia.pba.ui.register.RegisterViewModel

/**
 * Back steps of the registration pager where the page before depends on the path taken. Pages:
 * 0 code, 1 team lead or member, 2 name, 3 age, 4 team name (lead), 5 team id (member),
 * 6 password, 7 e-mail, 8 username, 9 address, 10 organization (lead), 11 confirm, 12-14 end pages.
 */
object RegistrationFunctions {

    fun backFromAgeScreen(vm: RegisterViewModel, pager: ViewPager2) {
        pager.currentItem = 2
    }

    fun backFromPasswordScreen(vm: RegisterViewModel, pager: ViewPager2) {
        pager.currentItem = if (vm.registerRequest.teamLead == true) 4 else 5
    }

    fun backFromConfirmScreen(vm: RegisterViewModel, pager: ViewPager2) {
        pager.currentItem = if (vm.registerRequest.teamLead == true) 10 else 9
    }
}
