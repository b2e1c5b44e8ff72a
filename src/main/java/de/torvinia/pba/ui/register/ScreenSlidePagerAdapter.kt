/*
 * Builds the registration pages for a ViewPager2, creating each page from its position. The
 * positions match the page numbers the fragments pass to setUpPage and goToPage.
 */
package de.torvinia.pba.ui.register

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The registration pages in the order RegisterFragment's back rules and RegistrationFunctions name. */
class ScreenSlidePagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    /**
     * Covers positions 0 to 14. Position 12 has no branch of its own and falls to else.
     */
    override fun getItemCount(): Int = 15

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> RegistrationSmsFragment()
        1 -> RegistrationLeadOrMemberFragment()
        2 -> RegistrationNameFragment()
        3 -> RegistrationAgeFragment()
        4 -> RegistrationTeamNameFragment()
        5 -> RegistrationTeamIdFragment()
        6 -> RegistrationPasswordFragment()
        7 -> RegistrationEmailFragment()
        8 -> RegistrationUsernameFragment()
        9 -> RegistrationAddressFragment()
        10 -> RegistrationOrganizationFragment()
        11 -> RegistrationConfirmFragment()
        13 -> RegistrationParentConfirmFragment()
        else -> RegistrationConfirmFinalFragment()
    }
}
