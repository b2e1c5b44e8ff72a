/*
 * Shows the result screen of a quiz, using only what QuizSharedViewModel already holds: the title
 * of the chosen quiz and the total points from the last answer result. The button returns to the
 * quiz list.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package de.torvinia.pba.ui.depot.quiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import de.torvinia.pba.R
import de.torvinia.pba.databinding.FragmentQuizFinalBinding

/** The result of the quiz: the points the server counted, then back to the overview. */
@AndroidEntryPoint(Fragment::class)
class QuizFinalFragment : Hilt_QuizFinalFragment() {

    private lateinit var binding: FragmentQuizFinalBinding
    /**
     * This view model is activity-scoped, so it is the same instance the question pages filled. A
     * fragment-scoped one would hold no quiz and no result.
     */
    private val sharedViewModel: QuizSharedViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentQuizFinalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.tvText.text = getString(R.string.quiz_final_text, sharedViewModel.quiz?.title.orEmpty())
        // Shows 0 points when no answer result was stored, for example when the shared view model
        // was created fresh.
        binding.tvTotalPoints.text = getString(R.string.quiz_total_points, sharedViewModel.lastResult?.totalPoints ?: 0)
        // Pops back to quizFragment with inclusive set to false, so the overview entry stays on
        // the back stack and is shown again.
        binding.btnGoToOverview.setOnClickListener { findNavController().popBackStack(R.id.quizFragment, false) }
    }
}
