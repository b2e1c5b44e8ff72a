package de.torvinia.pba.ui.tournament

import androidx.fragment.app.Fragment

class TournamentFragment : Fragment()
