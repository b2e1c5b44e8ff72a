/*
 * Lists the player's transactions in one instrument. It reads the instrument from
 * InstrumentsSharedViewModel in the parent fragment and the portfolio from the activity-scoped
 * DepotSharedViewModel, then asks InstrumentTransactionsViewModel to load. Each Resource the
 * transactions LiveData emits is rendered: a progress bar while loading, the list or an empty note
 * on success, the message on error, and a logout when unauthorized.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package de.torvinia.pba.ui.depot.instrument

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import de.torvinia.pba.MainActivity
import de.torvinia.pba.R
import de.torvinia.pba.ui.depot.DepotSharedViewModel
import de.torvinia.pba.util.AppHolder
import de.torvinia.pba.util.Status
import de.torvinia.pba.util.ViewExtensions.hide
import de.torvinia.pba.util.ViewExtensions.show
import javax.inject.Inject

/** The player's transactions in the instrument, in the depot chosen on the depot screen (else the first). */
@AndroidEntryPoint(Fragment::class)
class InstrumentTransactionsFragment : Hilt_InstrumentTransactionsFragment(R.layout.fragment_instrument_transactions) {
    @Inject
    lateinit var prefs: SharedPreferences

    private val viewModel: InstrumentTransactionsViewModel by viewModels()
    private val depotViewModel: DepotSharedViewModel by activityViewModels()
    private val sharedViewModel: InstrumentsSharedViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { defaultViewModelProviderFactory }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = InstrumentTransactionsAdapter(requireContext(), prefs)
        val tvEmpty = view.findViewById<TextView>(R.id.tvNoTransactions)
        val progressBar = view.findViewById<ProgressBar>(R.id.pbTransactions)
        view.findViewById<RecyclerView>(R.id.rvTransactions).adapter = adapter
        // Every final status calls acknowledgeTransactions first; LOADING does not, so the view
        // model only hears back once a request has ended.
        viewModel.transactions.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> progressBar.show()
                Status.SUCCESS -> {
                    viewModel.acknowledgeTransactions()
                    progressBar.hide()
                    adapter.submitList(it.data)
                    // The text is reset here because an earlier ERROR emission may have replaced
                    // it with an error message.
                    tvEmpty.text = getString(R.string.instrument_no_transactions)
                    // Covers both a null and an empty list, so either result shows the
                    // no-transactions note.
                    if (it.data.isNullOrEmpty()) tvEmpty.show() else tvEmpty.hide()
                }
                Status.ERROR -> {
                    viewModel.acknowledgeTransactions()
                    progressBar.hide()
                    tvEmpty.text = it.message
                    tvEmpty.show()
                }
                Status.UNAUTHORIZED -> {
                    viewModel.acknowledgeTransactions()
                    (requireActivity() as MainActivity).logOut()
                }
                else -> {}
            }
        }
        // Prefers the depot picked on the depot screen, then the first known portfolio, and
        // returns without loading if neither exists.
        val portfolioId = depotViewModel.portfolio.value?.id ?: AppHolder.portfolios?.firstOrNull()?.id ?: return
        // Expects the parent to have set an instrument with an ISIN before this view is created.
        viewModel.getTransactions(portfolioId, sharedViewModel.instrument.value!!.isin!!, requireContext())
    }
}
