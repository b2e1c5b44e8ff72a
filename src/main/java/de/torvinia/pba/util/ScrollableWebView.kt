/*
 * Overrides only onTouchEvent. Each event first asks the parent chain to stop intercepting, then
 * the WebView handles the event itself.
 */
package de.torvinia.pba.util

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView

/** A WebView inside a scrolling list or pager that keeps the touch gestures for itself. */
class ScrollableWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Called for every event, because a new gesture can reset the parent's flag.
        parent?.requestDisallowInterceptTouchEvent(true)
        return super.onTouchEvent(event)
    }
}
