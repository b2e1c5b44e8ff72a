package de.torvinia.pba.ui.knowledge

import androidx.fragment.app.Fragment

class KnowledgeFragment : Fragment()
