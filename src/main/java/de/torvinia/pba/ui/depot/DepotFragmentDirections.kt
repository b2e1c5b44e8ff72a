/*
 * Exposes the app-wide navigation actions to the depot screen by forwarding each call to
 * MobileNavigationDirections, so depot code can reach any global destination through its own
 * directions class. Each function returns a NavDirections for a NavController to navigate with,
 * and arguments, including their defaults, are passed through unchanged.
 */
package de.torvinia.pba.ui.depot

import androidx.navigation.NavDirections

import de.torvinia.pba.MobileNavigationDirections
import de.torvinia.pba.data.model.instruments.Instrument
import de.torvinia.pba.data.model.knowledge.KeywordData

/**
 * The private constructor prevents instances, so callers can only use the companion's functions,
 * for example DepotFragmentDirections.actionGlobalHomeFragment().
 */
class DepotFragmentDirections private constructor() {
  companion object {
    fun actionGlobalLoginFragment(): NavDirections = MobileNavigationDirections.actionGlobalLoginFragment()

    fun actionGlobalHomeFragment(): NavDirections = MobileNavigationDirections.actionGlobalHomeFragment()

    fun actionGlobalDepotFragment(): NavDirections = MobileNavigationDirections.actionGlobalDepotFragment()

    /**
     * Both flags default to false, so a plain call such as actionGlobalTournamentFragment()
     * forwards (false, false).
     */
    fun actionGlobalTournamentFragment(isFromBurgerMenu: Boolean = false, showRanking: Boolean = false): NavDirections = MobileNavigationDirections.actionGlobalTournamentFragment(isFromBurgerMenu, showRanking)

    fun actionGlobalContactFormFragment(): NavDirections = MobileNavigationDirections.actionGlobalContactFormFragment()

    fun actionGlobalStartFragment(): NavDirections = MobileNavigationDirections.actionGlobalStartFragment()

    /**
     * The instrument may be null and is the default, so this destination can be opened without a
     * selected instrument; the two flags keep their order when forwarded.
     */
    fun actionGlobalInstrumentsInfoFragment(instrument: Instrument? = null,
        isFromDepotPositions: Boolean = false, showTransactions: Boolean = false): NavDirections =
        MobileNavigationDirections.actionGlobalInstrumentsInfoFragment(instrument,
        isFromDepotPositions, showTransactions)

    fun actionGlobalSearchMainFragment(): NavDirections = MobileNavigationDirections.actionGlobalSearchMainFragment()

    /**
     * The cmsItemId has no default and must always be supplied, as for the quiz action below.
     */
    fun actionGlobalWebViewFragment(cmsItemId: String): NavDirections =
        MobileNavigationDirections.actionGlobalWebViewFragment(cmsItemId)

    fun actionGlobalSettingsFragment(): NavDirections = MobileNavigationDirections.actionGlobalSettingsFragment()

    fun actionGlobalQuizFragment(cmsItemId: String): NavDirections =
        MobileNavigationDirections.actionGlobalQuizFragment(cmsItemId)

    fun actionGlobalKnowledgeFragment(fromStart: Boolean = false): NavDirections =
        MobileNavigationDirections.actionGlobalKnowledgeFragment(fromStart)

    fun actionGlobalProfileFragment(): NavDirections = MobileNavigationDirections.actionGlobalProfileFragment()

    /**
     * The KeywordData is required and is forwarded as the destination's argument.
     */
    fun actionGlobalDictionaryDetailsFragment(keywordData: KeywordData): NavDirections =
        MobileNavigationDirections.actionGlobalDictionaryDetailsFragment(keywordData)
  }
}
