/*
 * Keeps one ExoPlayer per video row index in a shared map. loadVideo replaces the row's player and
 * prepares the new one paused. When that player starts playing, it pauses every other player.
 * pauseAll and releaseAll act on the whole map.
 */
package de.torvinia.pba.util

import android.view.View
import android.widget.ProgressBar
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView

/** Gives each video row (by index) its own player; only one plays at a time. */
object PlayerViewAdapter {

    private val players = HashMap<Int, ExoPlayer>()

    @JvmStatic
    fun loadVideo(playerView: PlayerView, url: String?, progressBar: ProgressBar, index: Int) {
        // A rebound row first releases its old player, so a recycled row never holds two players.
        players.remove(index)?.release()
        // With no url, the row keeps no player and the spinner stays hidden.
        if (url == null) {
            progressBar.visibility = View.GONE
            return
        }
        val player = ExoPlayer.Builder(playerView.context).build()
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                progressBar.visibility =
                    if (playbackState == Player.STATE_BUFFERING) View.VISIBLE else View.GONE
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if (isPlaying) players.values.filter { it !== player }.forEach { it.pause() }
            }
        })
        player.setMediaItem(MediaItem.fromUri(url))
        // Prepared but paused, so nothing plays until the user starts it.
        player.playWhenReady = false
        player.prepare()
        playerView.player = player
        players[index] = player
    }

    fun pauseAll() {
        players.values.forEach { it.pause() }
    }

    fun releaseAll() {
        players.values.forEach { it.release() }
        players.clear()
    }
}
