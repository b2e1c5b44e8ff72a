/*
 * Builds navigation commands for every route the login screen can start, as objects a caller hands
 * to the navigation controller. Login-specific routes wrap a resource action id in a plain
 * argument-free direction. Global routes are forwarded unchanged to the shared
 * MobileNavigationDirections factory, so arguments pass straight through. No state is kept; each
 * call returns a fresh object.
 */
package de.torvinia.pba.ui.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.torvinia.pba.MobileNavigationDirections
import de.torvinia.pba.R
import de.torvinia.pba.data.model.instruments.Instrument
import de.torvinia.pba.data.model.knowledge.KeywordData

/**
 * The private constructor blocks instantiation, so callers reach these factories only through the
 * companion, as LoginFragmentDirections.actionLoginFragmentToNavHome().
 */
class LoginFragmentDirections private constructor() {
    companion object {
        /**
         * ActionOnlyNavDirections carries only the action id, so the target screen receives an
         * empty argument bundle; this holds for the six login-specific routes here.
         */
        fun actionLoginFragmentToRegisterFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_loginFragment_to_registerFragment)

        fun actionLoginFragmentToNavHome(): NavDirections = ActionOnlyNavDirections(R.id.action_loginFragment_to_nav_home)

        fun actionLoginFragmentToStartFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_loginFragment_to_startFragment)

        fun actionLoginFragmentToGuidedTourFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_loginFragment_to_guidedTourFragment)

        fun actionLoginFragmentToSearchFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_loginFragment_to_searchFragment)

        fun actionLoginFragmentToResetPasswordFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_loginFragment_to_resetPasswordFragment)

        /**
         * From here on every method delegates to MobileNavigationDirections with identical
         * parameters and defaults, so changing a global route's arguments must be matched there.
         */
        fun actionGlobalLoginFragment(): NavDirections = MobileNavigationDirections.actionGlobalLoginFragment()

        fun actionGlobalHomeFragment(): NavDirections = MobileNavigationDirections.actionGlobalHomeFragment()

        fun actionGlobalDepotFragment(): NavDirections = MobileNavigationDirections.actionGlobalDepotFragment()

        /**
         * Both flags default to false, so a bare call forwards isFromBurgerMenu=false and
         * showRanking=false.
         */
        fun actionGlobalTournamentFragment(isFromBurgerMenu: Boolean = false, showRanking: Boolean = false): NavDirections = MobileNavigationDirections.actionGlobalTournamentFragment(isFromBurgerMenu, showRanking)

        fun actionGlobalContactFormFragment(): NavDirections = MobileNavigationDirections.actionGlobalContactFormFragment()

        fun actionGlobalStartFragment(): NavDirections = MobileNavigationDirections.actionGlobalStartFragment()

        /**
         * With no arguments this forwards a null instrument and two false flags.
         */
        fun actionGlobalInstrumentsInfoFragment(instrument: Instrument? = null, isFromDepotPositions: Boolean = false, showTransactions: Boolean = false): NavDirections = MobileNavigationDirections.actionGlobalInstrumentsInfoFragment(instrument, isFromDepotPositions, showTransactions)

        fun actionGlobalSearchMainFragment(): NavDirections = MobileNavigationDirections.actionGlobalSearchMainFragment()

        /**
         * cmsItemId has no default and must be supplied by the caller.
         */
        fun actionGlobalWebViewFragment(cmsItemId: String): NavDirections = MobileNavigationDirections.actionGlobalWebViewFragment(cmsItemId)

        fun actionGlobalSettingsFragment(): NavDirections = MobileNavigationDirections.actionGlobalSettingsFragment()

        fun actionGlobalQuizFragment(cmsItemId: String): NavDirections = MobileNavigationDirections.actionGlobalQuizFragment(cmsItemId)

        fun actionGlobalKnowledgeFragment(fromStart: Boolean = false): NavDirections = MobileNavigationDirections.actionGlobalKnowledgeFragment(fromStart)

        fun actionGlobalProfileFragment(): NavDirections = MobileNavigationDirections.actionGlobalProfileFragment()

        /**
         * keywordData is non-null and required; no default exists.
         */
        fun actionGlobalDictionaryDetailsFragment(keywordData: KeywordData): NavDirections = MobileNavigationDirections.actionGlobalDictionaryDetailsFragment(keywordData)
    }
}
