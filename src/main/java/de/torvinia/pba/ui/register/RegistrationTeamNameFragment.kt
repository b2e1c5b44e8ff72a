/*
 * Page 4, where a team lead names the new team. The name is checked locally for emptiness, then by
 * the server through validateTeamName. The answer arrives via teamNameResponse and observeCheck.
 * The block stores the name and moves to the password page.
 */
package de.torvinia.pba.ui.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import de.torvinia.pba.R
import de.torvinia.pba.databinding.FragmentRegistrationTeamNameBinding
import de.torvinia.pba.util.RegistrationFunctions.goToPage
import de.torvinia.pba.util.RegistrationFunctions.observeCheck
import de.torvinia.pba.util.RegistrationFunctions.setUpPage
import de.torvinia.pba.util.RegistrationFunctions.showInvalid

/** Page 4 (team lead): the name of the new team. */
class RegistrationTeamNameFragment : Fragment() {

    private lateinit var binding: FragmentRegistrationTeamNameBinding
    private val viewModel by activityViewModels<RegisterViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRegistrationTeamNameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setUpPage(4, binding.layoutHeader.root, binding.buttonsLayout.root) {
            val name = binding.etTeamName.text.toString().trim()
            if (binding.tvInvalidEntry.showInvalid(if (name.isEmpty()) getString(R.string.enter_team_name) else null)) {
                viewModel.validateTeamName(name, requireContext())
            }
        }
        observeCheck(viewModel.teamNameResponse, viewModel::acknowledgeTeamNameResponse, binding.tvInvalidEntry) {
            // Stores the value delivered with the response, not the text in the field.
            viewModel.registerRequest.teamName = it
            // Clears a team code left over from an earlier pass as member, so a request that
            // reaches page 6 this way carries only a team name.
            viewModel.registerRequest.teamCode = null
            goToPage(6)
        }
    }
}
