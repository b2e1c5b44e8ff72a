/*
 * Hosts the guided tour and shares one GuidedTourViewModel with the tour fragment, which gets it
 * through activityViewModels. The activity watches the tour's LiveData only to show or hide the
 * loading wheel.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package de.torvinia.pba.ui.guided_tour

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import dagger.hilt.android.AndroidEntryPoint
import de.torvinia.pba.databinding.ActivityGuidedTourBinding
import de.torvinia.pba.util.Status

/** Hosts the guided tour (GuidedTourFragment in nav_host_fragment_guided); the wheel turns while the tour loads. */
@AndroidEntryPoint(AppCompatActivity::class)
class GuidedTourActivity : Hilt_GuidedTourActivity() {

    private val viewModel: GuidedTourViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityGuidedTourBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel.guidedTourLiveData.observe(this) {
            // Any status other than LOADING hides the wheel, including the none value the fragment
            // sets when it acknowledges a result.
            binding.layoutLoadingWheel.isVisible = it.status == Status.LOADING
        }
    }
}
