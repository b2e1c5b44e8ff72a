/*
 * Lists knowledge videos for the current language, one player row each, and can move a row's
 * player into the activity's full-screen view. onViewCreated gives showKnowledgeList everything it
 * needs, all split by language between the En and De preference entries: the cached JSON with its
 * timestamp, the list type to parse, the view model's live data, the acknowledge callback, a
 * loader and a cache writer. openFullScreen and closeFullScreen share fullScreenRow and switch the
 * back callback on and off together, so Back leaves full screen only while a row is shown there.
 * Pausing the fragment pauses every player, and destroying its view first restores full screen and
 * then releases them.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package de.torvinia.pba.ui.knowledge.videos

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.exoplayer2.ui.PlayerView
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import de.torvinia.pba.MainActivity
import de.torvinia.pba.R
import de.torvinia.pba.data.model.knowledge.NewsItem
import de.torvinia.pba.data.model.knowledge.VideosItem
import de.torvinia.pba.databinding.ItemExoplayerBinding
import de.torvinia.pba.ui.knowledge.KnowledgeViewModel
import de.torvinia.pba.ui.knowledge.showKnowledgeList
import de.torvinia.pba.util.PlayerViewAdapter
import de.torvinia.pba.util.PreferenceHelper.cacheVideoUrlsDe
import de.torvinia.pba.util.PreferenceHelper.cacheVideoUrlsEn
import de.torvinia.pba.util.PreferenceHelper.getCachedVideoUrlsDe
import de.torvinia.pba.util.PreferenceHelper.getCachedVideoUrlsEn
import de.torvinia.pba.util.PreferenceHelper.getCurrentLocale
import de.torvinia.pba.util.PreferenceHelper.getLastCachedVideoUrlsTimeDe
import de.torvinia.pba.util.PreferenceHelper.getLastCachedVideoUrlsTimeEn
import de.torvinia.pba.util.PreferenceHelper.setLastCachedVideoUrlsTimeDe
import de.torvinia.pba.util.PreferenceHelper.setLastCachedVideoUrlsTimeEn
import de.torvinia.pba.util.ViewExtensions.hide
import de.torvinia.pba.util.ViewExtensions.show
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class VideosFragment : Hilt_VideosFragment(R.layout.fragment_knowledge_list) {
    @Inject
    lateinit var prefs: SharedPreferences

    private val viewModel: KnowledgeViewModel by viewModels()
    private var fullScreenRow: PlayerView? = null
    /**
     * Created disabled, so Back presses reach the normal handlers until openFullScreen enables
     * this callback.
     */
    private val leaveFullScreen = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() = closeFullScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to viewLifecycleOwner, so the callback is removed when this view is destroyed and
        // is not registered twice when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, leaveFullScreen)
        // Only exactly "en" selects the English cache entries. A missing locale becomes "de", and
        // any other value such as "fr" also uses the German entries, although getVideos still
        // receives "fr" unchanged.
        val language = prefs.getCurrentLocale() ?: "de"
        val en = language == "en"
        showKnowledgeList(
            if (en) prefs.getCachedVideoUrlsEn() to prefs.getLastCachedVideoUrlsTimeEn()
            else prefs.getCachedVideoUrlsDe() to prefs.getLastCachedVideoUrlsTimeDe(),
            object : TypeToken<List<VideosItem>>() {}.type,
            viewModel.getVideosLiveData,
            viewModel::acknowledgeVideosResponse,
            { viewModel.getVideos(language, requireContext()) },
            { json ->
                val now = System.currentTimeMillis()
                // The JSON and now are written into the same language's pair of entries, which is
                // the pair that the next view creation reads back.
                if (en) { prefs.cacheVideoUrlsEn(json); prefs.setLastCachedVideoUrlsTimeEn(now) }
                else { prefs.cacheVideoUrlsDe(json); prefs.setLastCachedVideoUrlsTimeDe(now) }
            }
        ) { items, videos ->
            videos.forEachIndexed { index, video ->
                ItemExoplayerBinding.inflate(layoutInflater, items, true).apply {
                    videoItem = NewsItem(video.title, video.url)
                    setIndex(index)
                    executePendingBindings()
                    // A layout without exo_fullscreen_button gets no full-screen action, because
                    // the listener is only set when the button is found.
                    videoView.findViewById<View>(R.id.exo_fullscreen_button)?.setOnClickListener { openFullScreen(videoView) }
                }
            }
        }
    }

    private fun openFullScreen(row: PlayerView) {
        val main = requireActivity() as MainActivity
        // A row with no player returns here before anything changes. Otherwise switchTargetView
        // moves that same player from the row to pvFullScreen, so playback continues without a
        // second player.
        PlayerView.switchTargetView(row.player ?: return, row, main.binding.pvFullScreen)
        main.binding.clFullScreenHolder.show()
        // The row is remembered so closeFullScreen can give the player back to this exact row.
        fullScreenRow = row
        leaveFullScreen.isEnabled = true
    }

    private fun closeFullScreen() {
        // Nothing happens when no row is in full screen, which is why onDestroyView can call this
        // unconditionally.
        val row = fullScreenRow ?: return
        val main = requireActivity() as MainActivity
        // The player is moved back only if pvFullScreen still holds one. The holder is hidden
        // either way.
        main.binding.pvFullScreen.player?.let { PlayerView.switchTargetView(it, main.binding.pvFullScreen, row) }
        main.binding.clFullScreenHolder.hide()
        fullScreenRow = null
        leaveFullScreen.isEnabled = false
    }

    override fun onPause() {
        super.onPause()
        PlayerViewAdapter.pauseAll()
    }

    override fun onDestroyView() {
        // This runs before the players are released. Otherwise the activity's full-screen holder,
        // which outlives this view, would stay shown with a player belonging to a destroyed row.
        closeFullScreen()
        PlayerViewAdapter.releaseAll()
        super.onDestroyView()
    }

    companion object {
        fun newInstance() = VideosFragment()
    }
}
