/*
 * Lists the open orders of the depot held in the activity-wide DepotSharedViewModel and lets the
 * user cancel one from its details dialog. Loading happens on resume, on swipe-to-refresh, on a
 * depot change while resumed and after a successful cancel. Each list result reaches the adapter
 * through handleDepotResource, which also receives the swipe layout.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package de.torvinia.pba.ui.depot.orders.open

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.torvinia.pba.R
import de.torvinia.pba.databinding.FragmentOrdersOpenBinding
import de.torvinia.pba.ui.depot.DepotSharedViewModel
import de.torvinia.pba.ui.depot.handleDepotResource
import de.torvinia.pba.ui.depot.orders.OpenOrdersViewModel
import de.torvinia.pba.ui.depot.orders.OrdersAdapter
import de.torvinia.pba.ui.depot.orders.showOrderDetails
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class OrdersOpenFragment : Hilt_OrdersOpenFragment() {
    @Inject
    lateinit var prefs: SharedPreferences

    private var _binding: FragmentOrdersOpenBinding? = null
    private val binding get() = _binding!!
    private val viewModel: OpenOrdersViewModel by viewModels()
    private val sharedViewModel: DepotSharedViewModel by activityViewModels()
    /**
     * The details dialog's cancel callback gets the order and sends its id to the view model; the
     * cancelOrder observer reports the outcome.
     */
    private val adapter = OrdersAdapter { order ->
        showOrderDetails(requireContext(), prefs, order) { viewModel.cancelOrder(it.id, requireContext()) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentOrdersOpenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.adapter = adapter
        binding.swipeRefreshOpen.setOnRefreshListener { load() }
        // LiveData delivers the current depot as soon as the view starts, before onResume; the
        // isResumed check leaves that first load to onResume and reacts only to later changes.
        sharedViewModel.portfolio.observe(viewLifecycleOwner) { if (isResumed) load() }
        viewModel.openOrders.observe(viewLifecycleOwner) { res ->
            handleDepotResource(res, binding.swipeRefreshOpen, viewModel::acknowledgeOpenOrders) {
                adapter.submitList(it)
                // An empty list swaps in the no-orders placeholder.
                binding.layoutNoOrders.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            }
        }
        viewModel.cancelOrder.observe(viewLifecycleOwner) { res ->
            handleDepotResource(res, null, viewModel::acknowledgeCancelOrderResponse) {
                Toast.makeText(requireContext(), R.string.order_canceled, Toast.LENGTH_SHORT).show()
                // Reloads so the cancelled order drops out of the list.
                load()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        load()
    }

    private fun load() {
        // Nothing is requested until a depot has been chosen.
        val depot = sharedViewModel.portfolio.value ?: return
        viewModel.getOpenOrders(depot.id, requireContext())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
