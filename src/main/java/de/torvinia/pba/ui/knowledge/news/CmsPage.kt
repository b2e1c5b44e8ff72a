/*
 * Loads a CMS page into an ItemMarketNewsBinding's web view and reacts to the outcome. loadCmsPage
 * enables JavaScript and installs a client that hides the progress bar when loading finishes, or
 * calls showError when the main page fails. It also sets a chrome client when one is given.
 * showError replaces the web view with an error text.
 */
package de.torvinia.pba.ui.knowledge.news

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import de.torvinia.pba.R
import de.torvinia.pba.databinding.ItemMarketNewsBinding
import de.torvinia.pba.util.ViewExtensions.hide
import de.torvinia.pba.util.ViewExtensions.show
import unnamed.CmsItems

/** Loads the CMS page [page] in the player's language into the web view; tvError replaces it when it fails. */
@SuppressLint("SetJavaScriptEnabled")
internal fun ItemMarketNewsBinding.loadCmsPage(prefs: SharedPreferences, page: String, chromeClient: WebChromeClient? = null) {
    webView.settings.javaScriptEnabled = true
    webView.webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String?) = progressBar.hide()

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            // Only main-frame failures count, so a failing image or script inside a loaded page
            // leaves the page shown.
            if (request.isForMainFrame) showError()
        }

        override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, response: WebResourceResponse) {
            if (request.isForMainFrame) showError()
        }
    }
    // Set only when given, so callers without one keep the web view's existing chrome client.
    chromeClient?.let { webView.webChromeClient = it }
    webView.loadUrl(CmsItems(root.context, prefs).getCmsItem(page), mapOf("X-Android-Connect-String" to "YOUR_CONNECT_STRING"))
}

private fun ItemMarketNewsBinding.showError() {
    progressBar.hide()
    webView.hide()
    tvError.setText(R.string.news_error)
    tvError.show()
}
