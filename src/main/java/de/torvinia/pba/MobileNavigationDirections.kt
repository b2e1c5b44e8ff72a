/*
 * Builds the NavDirections for the graph's global actions. Actions without arguments return
 * ActionOnlyNavDirections, which carries only the action id. The others return private data
 * classes whose arguments getter builds a new Bundle on each read. Each Bundle key must match the
 * argument name the destination reads, because nothing here checks it.
 */
package de.torvinia.pba

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.torvinia.pba.data.model.instruments.Instrument
import de.torvinia.pba.data.model.knowledge.KeywordData

/**
 * Never instantiated; callers use only the factory functions in the companion.
 */
class MobileNavigationDirections private constructor() {
    /**
     * Being a data class, two of these directions with the same flags are equal. Both flags
     * default to false.
     */
    private data class ActionGlobalTournamentFragment(
        val isFromBurgerMenu: Boolean = false,
        val showRanking: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_tournamentFragment

        /**
         * A fresh Bundle on every read, so changing one does not affect later navigations.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putBoolean("isFromBurgerMenu", isFromBurgerMenu)
                putBoolean("showRanking", showRanking)
            }
    }

    private data class ActionGlobalInstrumentsInfoFragment(
        val instrument: Instrument? = null,
        val isFromDepotPositions: Boolean = false,
        val showTransactions: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_instrumentsInfoFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                // A null instrument is still put under its key, as a null value.
                putSerializable("instrument", instrument)
                putBoolean("isFromDepotPositions", isFromDepotPositions)
                putBoolean("showTransactions", showTransactions)
            }
    }

    /**
     * Uses the same cmsItemId key as the quiz action; only the action id differs.
     */
    private data class ActionGlobalWebViewFragment(val cmsItemId: String) : NavDirections {
        override val actionId: Int = R.id.action_global_webViewFragment

        override val arguments: Bundle
            get() = Bundle().apply { putString("cmsItemId", cmsItemId) }
    }

    private data class ActionGlobalQuizFragment(val cmsItemId: String) : NavDirections {
        override val actionId: Int = R.id.action_global_quizFragment

        override val arguments: Bundle
            get() = Bundle().apply { putString("cmsItemId", cmsItemId) }
    }

    private data class ActionGlobalKnowledgeFragment(val fromStart: Boolean = false) : NavDirections {
        override val actionId: Int = R.id.action_global_knowledgeFragment

        override val arguments: Bundle
            get() = Bundle().apply { putBoolean("fromStart", fromStart) }
    }

    /**
     * KeywordData goes in as Serializable, so it must stay Serializable for this Bundle to be
     * written.
     */
    private data class ActionGlobalDictionaryDetailsFragment(val keywordData: KeywordData) : NavDirections {
        override val actionId: Int = R.id.action_global_dictionaryDetailsFragment

        override val arguments: Bundle
            get() = Bundle().apply { putSerializable("keywordData", keywordData) }
    }

    /**
     * The only public entry points. Each returns the NavDirections interface, which hides the
     * class that carries the arguments.
     */
    companion object {
        fun actionGlobalLoginFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_loginFragment)

        fun actionGlobalHomeFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_homeFragment)

        fun actionGlobalDepotFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_depotFragment)

        /**
         * Called with no arguments, it gives both flags false.
         */
        fun actionGlobalTournamentFragment(isFromBurgerMenu: Boolean = false, showRanking: Boolean = false): NavDirections =
            ActionGlobalTournamentFragment(isFromBurgerMenu, showRanking)

        fun actionGlobalContactFormFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_contactFormFragment)

        fun actionGlobalStartFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_startFragment)

        /**
         * All three parameters are optional; the instrument defaults to null.
         */
        fun actionGlobalInstrumentsInfoFragment(instrument: Instrument? = null, isFromDepotPositions: Boolean = false, showTransactions: Boolean = false): NavDirections =
            ActionGlobalInstrumentsInfoFragment(instrument, isFromDepotPositions, showTransactions)

        fun actionGlobalSearchMainFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_searchMainFragment)

        /**
         * MainActivity's drawer passes "faq", "rules", "privacy" and "imprint" here.
         */
        fun actionGlobalWebViewFragment(cmsItemId: String): NavDirections = ActionGlobalWebViewFragment(cmsItemId)

        fun actionGlobalSettingsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_settingsFragment)

        fun actionGlobalQuizFragment(cmsItemId: String): NavDirections = ActionGlobalQuizFragment(cmsItemId)

        fun actionGlobalKnowledgeFragment(fromStart: Boolean = false): NavDirections = ActionGlobalKnowledgeFragment(fromStart)

        fun actionGlobalProfileFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_profileFragment)

        fun actionGlobalDictionaryDetailsFragment(keywordData: KeywordData): NavDirections = ActionGlobalDictionaryDetailsFragment(keywordData)
    }
}
