package de.torvinia.pba.ui.depot.allocations

import androidx.fragment.app.Fragment

class AllocationsFragment : Fragment() {
    companion object {
        fun newInstance() = AllocationsFragment()
    }
}
