/*
 * Lists a portfolio's executed orders as transactions. It reads the portfolio from the
 * activity-wide DepotSharedViewModel and loads through DepotViewModel on resume, on
 * pull-to-refresh, and when the portfolio changes while resumed. handleDepotResource handles each
 * result. The fragment is the TransactionAdapter's click listener and opens the details dialog for
 * the tapped transaction's order.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package de.torvinia.pba.ui.depot.orders.executed

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.torvinia.pba.data.model.transactions.Transaction
import de.torvinia.pba.databinding.FragmentOrdersExecutedBinding
import de.torvinia.pba.ui.depot.DepotSharedViewModel
import de.torvinia.pba.ui.depot.DepotViewModel
import de.torvinia.pba.ui.depot.handleDepotResource
import de.torvinia.pba.ui.depot.orders.TransactionAdapter
import de.torvinia.pba.ui.depot.orders.showOrderDetails
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class OrdersExecutedFragment : Hilt_OrdersExecutedFragment(), OnTransactionClickedListener {
    @Inject
    lateinit var prefs: SharedPreferences

    private var _binding: FragmentOrdersExecutedBinding? = null
    private val binding get() = _binding!!
    /**
     * viewModels() scopes this DepotViewModel to this page; only the portfolio is shared through
     * the activity.
     */
    private val viewModel: DepotViewModel by viewModels()
    private val sharedViewModel: DepotSharedViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentOrdersExecutedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = TransactionAdapter(this, requireContext(), prefs)
        binding.recyclerView.adapter = adapter
        binding.swipeRefreshExecuted.setOnRefreshListener { load() }
        // The isResumed check skips the first delivery when observing starts, because onResume
        // loads right after.
        sharedViewModel.portfolio.observe(viewLifecycleOwner) { if (isResumed) load() }
        viewModel.transactions.observe(viewLifecycleOwner) { res ->
            handleDepotResource(res, binding.swipeRefreshExecuted, viewModel::acknowledgeTransactions) {
                adapter.submitList(it)
                // Decides from the result list itself rather than the adapter count, so the note
                // matches the data as soon as it arrives.
                binding.layoutNoOrders.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        load()
    }

    private fun load() {
        val depot = sharedViewModel.portfolio.value ?: return
        viewModel.getTransactions(depot.id, requireContext())
    }

    override fun onTransactionClicked(transaction: Transaction) {
        // Passes no onCancel, so confirming a cancellation only dismisses the dialog.
        showOrderDetails(requireContext(), prefs, transaction.order)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view can be released while the fragment stays.
        _binding = null
    }
}
