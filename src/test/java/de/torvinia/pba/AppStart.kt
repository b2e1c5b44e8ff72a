/*
 * Boots the app on Robolectric with native graphics against the local backend, reports the first
 * navigation destination and every visible text, and saves a PNG of the window. The backend is
 * shut down in the finally block, so a failed launch, wait or draw still stops it.
 */
package de.torvinia.pba

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command (not part of the test run): starts the stand-in backend and the app's
 * launcher activity, lets the player's first screen appear, prints what it shows and writes a
 * screenshot to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val backend = startBackend()
        try {
            val main = launchApp().get()
            // The nav graph sets its start destination after launch, so the destination id is read
            // only once it is non-null.
            waitUntil { main.navController.currentDestination != null }
            val root = main.window.decorView
            println("First screen: " + main.resources.getResourceEntryName(main.navController.currentDestination!!.id))
            printTexts(root)
            // coerceAtLeast(1) keeps createBitmap from receiving a zero width or height when the
            // decor view has not been laid out.
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target").mkdirs()
            File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: target/start-screen.png")
        } finally {
            backend.shutdown()
        }
    }

    /**
     * Walks the view tree depth-first. It stops at any view that is not VISIBLE, so the texts
     * inside INVISIBLE or GONE containers are never printed.
     */
    private fun printTexts(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("  " + view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
