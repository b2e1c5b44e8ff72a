/*
 * Gives the profile screen typed navigation actions. Each function returns a NavDirections object
 * for a caller to hand to a NavController, and each forwards its arguments unchanged to the
 * same-named function of MobileNavigationDirections. No state is kept, so the functions can be
 * called in any order.
 */
package de.torvinia.pba.ui.profile

import androidx.navigation.NavDirections

import de.torvinia.pba.MobileNavigationDirections
import de.torvinia.pba.data.model.instruments.Instrument
import de.torvinia.pba.data.model.knowledge.KeywordData

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class ProfileFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalLoginFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalLoginFragment()

    public fun actionGlobalHomeFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalHomeFragment()

    public fun actionGlobalDepotFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalDepotFragment()

    /**
     * Both flags default to false here and are always passed on explicitly, so a call with no
     * arguments still sends false for each.
     */
    public fun actionGlobalTournamentFragment(isFromBurgerMenu: Boolean = false,
        showRanking: Boolean = false): NavDirections =
        MobileNavigationDirections.actionGlobalTournamentFragment(isFromBurgerMenu, showRanking)

    public fun actionGlobalContactFormFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalContactFormFragment()

    public fun actionGlobalStartFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalStartFragment()

    /**
     * Called with no arguments, this forwards a null instrument and two false flags.
     */
    public fun actionGlobalInstrumentsInfoFragment(instrument: Instrument? = null,
        isFromDepotPositions: Boolean = false, showTransactions: Boolean = false): NavDirections =
        MobileNavigationDirections.actionGlobalInstrumentsInfoFragment(instrument,
        isFromDepotPositions, showTransactions)

    public fun actionGlobalSearchMainFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalSearchMainFragment()

    /**
     * cmsItemId has no default, so every caller must supply one.
     */
    public fun actionGlobalWebViewFragment(cmsItemId: String): NavDirections =
        MobileNavigationDirections.actionGlobalWebViewFragment(cmsItemId)

    public fun actionGlobalSettingsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalSettingsFragment()

    public fun actionGlobalQuizFragment(cmsItemId: String): NavDirections =
        MobileNavigationDirections.actionGlobalQuizFragment(cmsItemId)

    /**
     * An omitted fromStart is forwarded as false.
     */
    public fun actionGlobalKnowledgeFragment(fromStart: Boolean = false): NavDirections =
        MobileNavigationDirections.actionGlobalKnowledgeFragment(fromStart)

    public fun actionGlobalProfileFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalProfileFragment()

    /**
     * keywordData is required and, being non-nullable, can never be forwarded as null.
     */
    public fun actionGlobalDictionaryDetailsFragment(keywordData: KeywordData): NavDirections =
        MobileNavigationDirections.actionGlobalDictionaryDetailsFragment(keywordData)
  }
}
