/*
 * Page 1, where the player picks whether to create a team or join one. The choice is stored as the
 * nullable teamLead in the shared registerRequest, and later pages branch on it. The local choose
 * function keeps both radio buttons and the next button in step with that one value.
 */
package de.torvinia.pba.ui.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import de.torvinia.pba.R
import de.torvinia.pba.databinding.FragmentRegistrationLeadOrMemberBinding
import de.torvinia.pba.util.RegistrationFunctions.goToPage
import de.torvinia.pba.util.RegistrationFunctions.setUpPage

/** Page 1: create a team (team lead) or join one (member). */
class RegistrationLeadOrMemberFragment : Fragment() {

    private lateinit var binding: FragmentRegistrationLeadOrMemberBinding
    private val viewModel by activityViewModels<RegisterViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRegistrationLeadOrMemberBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val btnNext = binding.buttonsLayout.root.findViewById<View>(R.id.btnNext)
        setUpPage(1, binding.layoutHeader.root, binding.buttonsLayout.root) { goToPage(2) }
        fun choose(lead: Boolean?) {
            viewModel.registerRequest.teamLead = lead
            binding.rbCreateTeam.isChecked = lead == true
            binding.rbJoinTeam.isChecked = lead == false
            btnNext.isEnabled = lead != null
        }
        // Restores an earlier choice when the page is recreated or revisited. Null leaves both
        // options unchecked and next disabled, so the page cannot advance without a choice.
        choose(viewModel.registerRequest.teamLead)
        // Tapping the whole row or just its radio button selects the same option.
        listOf(binding.clCreateTeam, binding.rbCreateTeam).forEach { it.setOnClickListener { choose(true) } }
        listOf(binding.clJoinTeam, binding.rbJoinTeam).forEach { it.setOnClickListener { choose(false) } }
    }
}
