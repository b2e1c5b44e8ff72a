/*
 * Gives the registration screen typed navigation actions as NavDirections for a NavController. One
 * action belongs to this screen and is built directly from a resource id. All others forward their
 * arguments unchanged to the same-named function of MobileNavigationDirections, so a change to a
 * shared global action there also changes it here. The functions keep no state and need no call
 * order.
 */
package de.torvinia.pba.ui.register

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import de.torvinia.pba.MobileNavigationDirections
import de.torvinia.pba.R
import de.torvinia.pba.data.model.instruments.Instrument
import de.torvinia.pba.data.model.knowledge.KeywordData

/**
 * The private constructor means nothing creates an instance, and only the companion functions are
 * used.
 */
class RegisterFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries only the action id and an empty argument bundle. Unlike
     * actionGlobalLoginFragment below, this uses the action declared on the register destination
     * rather than the shared global one.
     */
    public fun actionRegisterFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_registerFragment_to_loginFragment)

    public fun actionGlobalLoginFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalLoginFragment()

    public fun actionGlobalHomeFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalHomeFragment()

    public fun actionGlobalDepotFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalDepotFragment()

    /**
     * Omitted flags are sent as false.
     */
    public fun actionGlobalTournamentFragment(isFromBurgerMenu: Boolean = false,
        showRanking: Boolean = false): NavDirections =
        MobileNavigationDirections.actionGlobalTournamentFragment(isFromBurgerMenu, showRanking)

    public fun actionGlobalContactFormFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalContactFormFragment()

    public fun actionGlobalStartFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalStartFragment()

    /**
     * Called without arguments, this sends a null instrument and two false flags.
     */
    public fun actionGlobalInstrumentsInfoFragment(instrument: Instrument? = null,
        isFromDepotPositions: Boolean = false, showTransactions: Boolean = false): NavDirections =
        MobileNavigationDirections.actionGlobalInstrumentsInfoFragment(instrument,
        isFromDepotPositions, showTransactions)

    public fun actionGlobalSearchMainFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalSearchMainFragment()

    public fun actionGlobalWebViewFragment(cmsItemId: String): NavDirections =
        MobileNavigationDirections.actionGlobalWebViewFragment(cmsItemId)

    public fun actionGlobalSettingsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalSettingsFragment()

    /**
     * cmsItemId is required and has no default.
     */
    public fun actionGlobalQuizFragment(cmsItemId: String): NavDirections =
        MobileNavigationDirections.actionGlobalQuizFragment(cmsItemId)

    public fun actionGlobalKnowledgeFragment(fromStart: Boolean = false): NavDirections =
        MobileNavigationDirections.actionGlobalKnowledgeFragment(fromStart)

    public fun actionGlobalProfileFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalProfileFragment()

    public fun actionGlobalDictionaryDetailsFragment(keywordData: KeywordData): NavDirections =
        MobileNavigationDirections.actionGlobalDictionaryDetailsFragment(keywordData)
  }
}
