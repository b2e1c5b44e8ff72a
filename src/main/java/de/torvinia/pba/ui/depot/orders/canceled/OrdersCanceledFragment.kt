/*
 * Shows a portfolio's cancelled and expired orders in two lists on one page, with one empty note
 * shown only when both lists are empty. It reads the selected portfolio from the activity-wide
 * DepotSharedViewModel. Both lists are reloaded through CanceledExpiredOrdersViewModel on resume,
 * on pull-to-refresh, and when the portfolio changes while the page is resumed, and each result
 * goes to handleDepotResource. Tapping a row opens the details dialog with the default no-op
 * onCancel.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package de.torvinia.pba.ui.depot.orders.canceled

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.torvinia.pba.databinding.FragmentOrdersCanceledBinding
import de.torvinia.pba.ui.depot.DepotSharedViewModel
import de.torvinia.pba.ui.depot.handleDepotResource
import de.torvinia.pba.ui.depot.orders.CanceledExpiredOrdersViewModel
import de.torvinia.pba.ui.depot.orders.OrdersAdapter
import de.torvinia.pba.ui.depot.orders.showOrderDetails
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class OrdersCanceledFragment : Hilt_OrdersCanceledFragment() {
    @Inject
    lateinit var prefs: SharedPreferences

    private var _binding: FragmentOrdersCanceledBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private val viewModel: CanceledExpiredOrdersViewModel by viewModels()
    private val sharedViewModel: DepotSharedViewModel by activityViewModels()
    /**
     * The adapters live as long as the fragment, not its view, so their lists survive a view
     * rebuild; requireContext is called only when a row is tapped.
     */
    private val canceledAdapter = OrdersAdapter { showOrderDetails(requireContext(), prefs, it) }
    private val expiredAdapter = OrdersAdapter { showOrderDetails(requireContext(), prefs, it) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentOrdersCanceledBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerViewCanceled.adapter = canceledAdapter
        binding.recyclerViewExpired.adapter = expiredAdapter
        binding.swipeRefreshCanceled.setOnRefreshListener { load() }
        // LiveData delivers the current portfolio when observing starts, before the fragment is
        // resumed, and onResume loads then; the isResumed check skips that duplicate load.
        sharedViewModel.portfolio.observe(viewLifecycleOwner) { if (isResumed) load() }
        viewModel.canceledOrders.observe(viewLifecycleOwner) { res ->
            handleDepotResource(res, binding.swipeRefreshCanceled, viewModel::acknowledgeCanceledOrders) {
                // The empty check runs in submitList's commit callback, once the adapter's item
                // count reflects the new list.
                canceledAdapter.submitList(it) { showEmptyState() }
            }
        }
        viewModel.expiredOrders.observe(viewLifecycleOwner) { res ->
            handleDepotResource(res, binding.swipeRefreshCanceled, viewModel::acknowledgeExpiredOrders) {
                expiredAdapter.submitList(it) { showEmptyState() }
            }
        }
    }

    private fun showEmptyState() {
        // Both lists must be empty; e.g. 0 cancelled and 2 expired orders keep the note hidden.
        val empty = canceledAdapter.itemCount == 0 && expiredAdapter.itemCount == 0
        // Uses ?. because a commit callback can arrive after onDestroyView has cleared the
        // binding.
        _binding?.layoutNoOrders?.visibility = if (empty) View.VISIBLE else View.GONE
    }

    override fun onResume() {
        super.onResume()
        load()
    }

    private fun load() {
        // With no selected portfolio nothing loads; the portfolio observer loads once a portfolio
        // is set while this page is resumed.
        val depot = sharedViewModel.portfolio.value ?: return
        viewModel.getCanceledOrders(depot.id, requireContext())
        viewModel.getExpiredOrders(depot.id, requireContext())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view can be released while the fragment and its
        // adapters remain.
        _binding = null
    }
}
