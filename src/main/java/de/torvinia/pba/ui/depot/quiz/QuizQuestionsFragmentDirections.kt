/*
 * Provides the quiz questions screen with navigation actions, each returning a NavDirections value
 * that a NavController can navigate with. Every method passes its arguments unchanged to the
 * matching global action on MobileNavigationDirections, so that class defines the destinations and
 * argument bundles. Nothing here keeps state or needs calls in a set order.
 */
package de.torvinia.pba.ui.depot.quiz

import androidx.navigation.NavDirections
import de.torvinia.pba.MobileNavigationDirections
import de.torvinia.pba.data.model.instruments.Instrument
import de.torvinia.pba.data.model.knowledge.KeywordData

/**
 * The constructor is private, so no instance can be made and only the companion methods are used.
 */
class QuizQuestionsFragmentDirections private constructor() {
  companion object {
    fun actionGlobalLoginFragment(): NavDirections = MobileNavigationDirections.actionGlobalLoginFragment()
    
    fun actionGlobalHomeFragment(): NavDirections = MobileNavigationDirections.actionGlobalHomeFragment()
    
    fun actionGlobalDepotFragment(): NavDirections = MobileNavigationDirections.actionGlobalDepotFragment()
    
    /**
     * Both flags default to false, so a call with no arguments opens the tournament destination
     * with isFromBurgerMenu and showRanking both false.
     */
    fun actionGlobalTournamentFragment(isFromBurgerMenu: Boolean = false, showRanking: Boolean =
        false): NavDirections = MobileNavigationDirections.actionGlobalTournamentFragment(isFromBurgerMenu,
        showRanking)
    
    fun actionGlobalContactFormFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalContactFormFragment()
    
    fun actionGlobalStartFragment(): NavDirections = MobileNavigationDirections.actionGlobalStartFragment()
    
    /**
     * All three arguments are optional, and with no arguments the call passes null, false, false
     * on.
     */
    fun actionGlobalInstrumentsInfoFragment(instrument: Instrument? = null,
        isFromDepotPositions: Boolean = false, showTransactions: Boolean = false): NavDirections =
        MobileNavigationDirections.actionGlobalInstrumentsInfoFragment(instrument, isFromDepotPositions,
        showTransactions)
    
    fun actionGlobalSearchMainFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalSearchMainFragment()
    
    /**
     * cmsItemId has no default, so every caller must supply one.
     */
    fun actionGlobalWebViewFragment(cmsItemId: String): NavDirections =
        MobileNavigationDirections.actionGlobalWebViewFragment(cmsItemId)
    
    fun actionGlobalSettingsFragment(): NavDirections = MobileNavigationDirections.actionGlobalSettingsFragment()
    
    fun actionGlobalQuizFragment(cmsItemId: String): NavDirections =
        MobileNavigationDirections.actionGlobalQuizFragment(cmsItemId)
    
    /**
     * fromStart defaults to false when it is omitted.
     */
    fun actionGlobalKnowledgeFragment(fromStart: Boolean = false): NavDirections =
        MobileNavigationDirections.actionGlobalKnowledgeFragment(fromStart)
    
    fun actionGlobalProfileFragment(): NavDirections = MobileNavigationDirections.actionGlobalProfileFragment()
    
    fun actionGlobalDictionaryDetailsFragment(keywordData: KeywordData): NavDirections =
        MobileNavigationDirections.actionGlobalDictionaryDetailsFragment(keywordData)
  }
}
