/*
 * Page 5, where a joining member enters a team id. The id is checked locally for emptiness, then
 * by the server through validateTeamCode. The answer arrives via teamIdResponse and observeCheck.
 * The block stores the code and moves to the password page.
 */
package de.torvinia.pba.ui.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import de.torvinia.pba.R
import de.torvinia.pba.databinding.FragmentRegistrationTeamIdBinding
import de.torvinia.pba.util.RegistrationFunctions.goToPage
import de.torvinia.pba.util.RegistrationFunctions.observeCheck
import de.torvinia.pba.util.RegistrationFunctions.setUpPage
import de.torvinia.pba.util.RegistrationFunctions.showInvalid

/** Page 5 (member): the id of the team to join. */
class RegistrationTeamIdFragment : Fragment() {

    private lateinit var binding: FragmentRegistrationTeamIdBinding
    private val viewModel by activityViewModels<RegisterViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRegistrationTeamIdBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setUpPage(5, binding.layoutHeader.root, binding.buttonsLayout.root) {
            val teamCode = binding.etTeamId.text.toString().trim()
            if (binding.tvInvalidEntry.showInvalid(if (teamCode.isEmpty()) getString(R.string.enter_team_id) else null)) {
                viewModel.validateTeamCode(teamCode, requireContext())
            }
        }
        observeCheck(viewModel.teamIdResponse, viewModel::acknowledgeTeamIdResponse, binding.tvInvalidEntry) {
            // Prefers the code returned by the server and falls back to the trimmed field text
            // when the response has none.
            viewModel.registerRequest.teamCode = it.code ?: binding.etTeamId.text.toString().trim()
            // Clears a team name left over from an earlier pass as team lead, so a request that
            // arrives on page 6 this way carries only a team code.
            viewModel.registerRequest.teamName = null
            goToPage(6)
        }
    }
}
