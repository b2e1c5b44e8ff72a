/*
 * Shows one CMS page in a web view. onCreateView inflates the binding and keeps it in _binding.
 * onViewCreated loads the URL that CmsItems resolves for the cmsItemId argument, and the progress
 * bar hides when the page finishes. The binding exists only between onCreateView and
 * onDestroyView.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package de.torvinia.pba.ui.drawer

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import de.torvinia.pba.databinding.FragmentWebViewBinding
import de.torvinia.pba.util.ViewExtensions.hide
import javax.inject.Inject
import unnamed.CmsItems

/** A CMS page of the drawer (argument cmsItemId: faq, rules, privacy or imprint) in the player's language. */
@AndroidEntryPoint(Fragment::class)
class WebViewFragment : Hilt_WebViewFragment() {
    @Inject
    lateinit var prefs: SharedPreferences

    private var _binding: FragmentWebViewBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentWebViewBinding.inflate(inflater, container, false).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is non-null here because onCreateView set it just before.
        val binding = _binding!!
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // Uses _binding? because a load can finish after onDestroyView has cleared the
                // binding.
                _binding?.progressBar?.hide()
            }
        }
        // The cmsItemId argument is required, and !! throws without it. The map adds one extra
        // header to this request.
        binding.webView.loadUrl(
            CmsItems(requireContext(), prefs).getCmsItem(requireArguments().getString("cmsItemId")!!),
            mapOf("X-Android-Connect-String" to "YOUR_CONNECT_STRING")
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
