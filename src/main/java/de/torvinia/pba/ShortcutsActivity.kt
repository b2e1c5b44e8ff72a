/*
 * Shows its layout, then starts the splash screen and finishes itself at once.
 */
package de.torvinia.pba

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import de.torvinia.pba.databinding.ActivityShortcutsBinding

/** Opened from the home-screen widgets: brings the player into the app through the splash screen. */
class ShortcutsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityShortcutsBinding.inflate(layoutInflater).root)
        startActivity(Intent(this, SplashScreenActivity::class.java))
        // finish() takes this activity off the back stack, so Back from the splash screen does not
        // return here.
        finish()
    }
}
