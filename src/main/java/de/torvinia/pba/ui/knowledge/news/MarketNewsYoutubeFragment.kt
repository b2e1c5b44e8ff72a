/*
 * Shows the market-news CMS page and lets its videos go full screen in MainActivity's holder.
 * chromeClient moves the web view's custom view into that holder and takes it out again.
 * fullScreen keeps the view and its callback while shown, and leaveFullScreen, enabled only then,
 * turns Back into exitFullScreen. onDestroyView leaves full screen.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package de.torvinia.pba.ui.knowledge.news

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import de.torvinia.pba.MainActivity
import de.torvinia.pba.databinding.ItemMarketNewsBinding
import de.torvinia.pba.util.ViewExtensions.hide
import de.torvinia.pba.util.ViewExtensions.show
import javax.inject.Inject

/** The market news channel page; its videos play full screen in MainActivity's holder. */
@AndroidEntryPoint(Fragment::class)
class MarketNewsYoutubeFragment : Hilt_MarketNewsYoutubeFragment() {
    @Inject
    lateinit var prefs: SharedPreferences

    private var fullScreen: Pair<View, WebChromeClient.CustomViewCallback>? = null
    /**
     * Starts disabled, so Back navigates normally until a video goes full screen.
     */
    private val leaveFullScreen = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() = exitFullScreen()
    }
    private val chromeClient = object : WebChromeClient() {
        override fun onShowCustomView(view: View, callback: CustomViewCallback) {
            val main = (requireActivity() as MainActivity).binding
            // MainActivity must be the host, or the cast throws.
            main.fullScreenYoutubeHolder.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            main.clFullScreenHolder.show()
            fullScreen = view to callback
            leaveFullScreen.isEnabled = true
        }

        override fun onHideCustomView() {
            // Returns early when nothing is full screen, so repeated calls do nothing.
            val (view, _) = fullScreen ?: return
            val main = (requireActivity() as MainActivity).binding
            main.fullScreenYoutubeHolder.removeView(view)
            main.clFullScreenHolder.hide()
            fullScreen = null
            leaveFullScreen.isEnabled = false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ItemMarketNewsBinding.inflate(inflater, container, false).also { it.loadCmsPage(prefs, "market-news", chromeClient) }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to viewLifecycleOwner, so the callback is removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, leaveFullScreen)
    }

    private fun exitFullScreen() {
        // Tells the web view that its custom view is hidden before the holder is emptied.
        fullScreen?.second?.onCustomViewHidden()
        chromeClient.onHideCustomView()
    }

    override fun onDestroyView() {
        // Runs before super, so no video view stays in the activity's holder once this view is
        // gone.
        exitFullScreen()
        super.onDestroyView()
    }
}
