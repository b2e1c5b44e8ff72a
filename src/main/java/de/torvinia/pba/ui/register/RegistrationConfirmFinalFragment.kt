/*
 * Shows the closing page of the registration pager. It registers as page 14 with no button bar and
 * an empty next action. Its own OK button leaves the pager through the navigation graph, going
 * from the register screen to the login screen.
 */
package de.torvinia.pba.ui.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import de.torvinia.pba.databinding.FragmentRegistrationConfirmFinalBinding
import de.torvinia.pba.util.RegistrationFunctions.setUpPage

/** Pages 12 and 14: the account exists; OK returns to login. */
class RegistrationConfirmFinalFragment : Fragment() {

    private lateinit var binding: FragmentRegistrationConfirmFinalBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRegistrationConfirmFinalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setUpPage(14, binding.layoutHeader.root, null) {}
        binding.btnOk.setOnClickListener {
            // Uses the navigation controller instead of goToPage, because the target lies outside
            // the pager.
            findNavController().navigate(RegisterFragmentDirections.actionRegisterFragmentToLoginFragment())
        }
    }
}
