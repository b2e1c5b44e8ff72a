/*
 * Lets an under-age player on page 13 ask a parent to confirm the account. The e-mail button and
 * the messenger button each build an intent and pass it to send. send adds a message containing
 * the username from registerRequest and starts the activity. If no app can handle the intent, a
 * hint replaces the support text. OK moves on to page 14.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package de.torvinia.pba.ui.register

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import de.torvinia.pba.R
import de.torvinia.pba.databinding.FragmentRegistrationParentConfirmBinding
import de.torvinia.pba.util.RegistrationFunctions.goToPage
import de.torvinia.pba.util.RegistrationFunctions.setUpPage

/** Page 13 (under age): the player asks a parent by e-mail or messenger to confirm the account. */
@AndroidEntryPoint(Fragment::class)
class RegistrationParentConfirmFragment : Hilt_RegistrationParentConfirmFragment() {

    private lateinit var binding: FragmentRegistrationParentConfirmBinding
    private val viewModel by activityViewModels<RegisterViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRegistrationParentConfirmBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setUpPage(13, binding.layoutHeader.root, null) {}
        binding.btnEmail.root.setOnClickListener {
            // ACTION_SENDTO with a bare mailto: URI offers only e-mail apps. No recipient is set,
            // so the player enters the parent's address there.
            send(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).putExtra(Intent.EXTRA_SUBJECT, getString(R.string.parent_subject)))
        }
        binding.btnWhatsapp.root.setOnClickListener {
            // setPackage limits the share to one app. If that app is not installed, startActivity
            // throws ActivityNotFoundException and send shows the hint.
            send(Intent(Intent.ACTION_SEND).setType("text/plain").setPackage("com.whatsapp"))
        }
        binding.btnOk.setOnClickListener { goToPage(14) }
    }

    private fun send(intent: Intent) {
        // The username was stored by page 8 and is filled into the message resource's placeholder.
        val message = getString(R.string.parent_message, viewModel.registerRequest.username)
        try {
            startActivity(intent.putExtra(Intent.EXTRA_TEXT, message))
        } catch (e: ActivityNotFoundException) {
            binding.tvSupportHint.text = getString(R.string.no_app)
        }
    }
}
