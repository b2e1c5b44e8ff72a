package de.torvinia.pba.ui.depot.search

import androidx.fragment.app.Fragment

class SearchMainFragment : Fragment()
