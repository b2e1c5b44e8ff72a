/*
 * View extensions used through imports: visibility shortcuts, loading an HTML string into a
 * WebView, and a faded visibility change.
 */
package de.torvinia.pba.util

import android.transition.Fade
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

object ViewExtensions {

    fun View.show() {
        visibility = View.VISIBLE
    }

    fun View.hide() {
        visibility = View.GONE
    }

    fun View.invisible() {
        visibility = View.INVISIBLE
    }

    /** Shows an HTML document; its file:///android_res/ links (fonts) resolve. */
    fun WebView.loadDataFromHtmlString(html: String) {
        loadDataWithBaseURL("file:///android_res/", html, "text/html", "UTF-8", null)
    }

    /** Fades the view in or out inside parent. */
    fun View.setVisibilityWithAnimation(visible: Boolean, parent: ViewGroup) {
        // The transition has to start before the change so the framework animates it; the fade
        // applies within parent.
        TransitionManager.beginDelayedTransition(parent, Fade())
        visibility = if (visible) View.VISIBLE else View.GONE
    }
}
