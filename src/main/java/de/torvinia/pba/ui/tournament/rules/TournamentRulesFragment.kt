/*
 * Shows the contest rules as a list of expandable groups. Once the view exists, the adapter gets
 * the injected prefs, a mutable list with one null slot per group, and this fragment as its
 * CloseDialogListener. onCloseDialog then collapses every group.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package de.torvinia.pba.ui.tournament.rules

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.ExpandableListView
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import de.torvinia.pba.R
import de.torvinia.pba.ui.login.CloseDialogListener
import javax.inject.Inject

/** The contest's rules as expandable sections whose pages load from the server. */
@AndroidEntryPoint(Fragment::class)
class TournamentRulesFragment : Hilt_TournamentRulesFragment(R.layout.fragment_tournament_rules), CloseDialogListener {
    @Inject
    lateinit var prefs: SharedPreferences

    private lateinit var rulesView: ExpandableListView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        rulesView = view.findViewById(R.id.elvRules)
        // prefs is already set here, because Hilt injects a fragment in onAttach.
        rulesView.setAdapter(TournamentRulesAdapter(prefs, MutableList(RULE_COUNT) { null }, this))
    }

    /** After the no-internet dialog the failed section closes, so opening it again retries. */
    override fun onCloseDialog() {
        for (group in 0 until RULE_COUNT) rulesView.collapseGroup(group)
    }

    private companion object {
        /**
         * The slot list and the collapse loop both use this count, so both cover groups 0 to 4.
         */
        const val RULE_COUNT = 5
    }
}
