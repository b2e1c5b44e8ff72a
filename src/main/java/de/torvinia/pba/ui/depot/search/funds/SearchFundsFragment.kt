/*
 * Lists only fund instruments from the search data. onCreateView inflates the layout and passes
 * the funds type, the injected preferences, a SearchAllViewModel scoped to this fragment, and the
 * list view to listInstrumentsOfType, which loads and filters the entries.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package de.torvinia.pba.ui.depot.search.funds

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.torvinia.pba.databinding.FragmentSearchFundsBinding
import de.torvinia.pba.ui.depot.search.InstrumentType
import de.torvinia.pba.ui.depot.search.all.SearchAllViewModel
import de.torvinia.pba.ui.depot.search.listInstrumentsOfType
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class SearchFundsFragment : Hilt_SearchFundsFragment() {
    /**
     * Hilt sets this when the fragment attaches, before onCreateView reads it.
     */
    @Inject
    lateinit var prefs: SharedPreferences

    private val viewModel: SearchAllViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentSearchFundsBinding.inflate(inflater, container, false).also {
            listInstrumentsOfType(InstrumentType.FUNDS, prefs, viewModel, it.rvSearchFunds)
        }.root
}
