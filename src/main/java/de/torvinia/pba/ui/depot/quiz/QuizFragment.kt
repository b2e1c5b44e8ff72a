/*
 * Lists the quizzes for the current locale and lets the user start one that is not yet passed.
 * QuizViewModel loads the list; its observer stops the refresh spinner and replaces the
 * RecyclerView adapter with every new result. Starting a quiz writes it into the activity-scoped
 * QuizSharedViewModel and only then navigates, because the questions screen reads the quiz from
 * there. A pull-to-refresh repeats the same load.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package de.torvinia.pba.ui.depot.quiz

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import de.torvinia.pba.R
import de.torvinia.pba.data.model.quiz.Quiz
import de.torvinia.pba.databinding.FragmentQuizBinding
import de.torvinia.pba.databinding.ItemQuizBinding
import de.torvinia.pba.util.Functions
import de.torvinia.pba.util.PreferenceHelper.getCurrentLocale
import de.torvinia.pba.util.Status
import de.torvinia.pba.util.handleResource
import javax.inject.Inject

/** The quizzes with their progress; starting one opens its questions. */
@AndroidEntryPoint(Fragment::class)
class QuizFragment : Hilt_QuizFragment() {
    @Inject
    lateinit var prefs: SharedPreferences

    private lateinit var binding: FragmentQuizBinding
    /**
     * This view model is fragment-scoped and used only for the overview list, while
     * sharedViewModel outlives this screen and carries the chosen quiz to the question pages.
     */
    private val viewModel: QuizViewModel by viewModels()
    private val sharedViewModel: QuizSharedViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentQuizBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.swipeRefreshQuiz.setOnRefreshListener { loadQuizzes() }
        viewModel.getQuizzesLiveData.observe(viewLifecycleOwner) {
            // The spinner stays on only while the status is LOADING. Any final state, including
            // error or none, stops it.
            if (it.status != Status.LOADING) binding.swipeRefreshQuiz.isRefreshing = false
            // Each successful result gets a brand-new adapter. A null list is shown as an empty
            // one.
            handleResource(it, viewModel::acknowledgeQuizzes) { quizzes -> binding.rvQuiz.adapter = QuizAdapter(quizzes.orEmpty()) }
        }
        loadQuizzes()
    }

    /**
     * Uses "de" when no locale is stored in the preferences.
     */
    private fun loadQuizzes() = viewModel.getQuizzes(prefs.getCurrentLocale() ?: "de", requireContext())

    private fun startQuiz(quiz: Quiz) {
        // Must come before navigate, because QuizSharedViewModel.getQuestions returns without
        // loading anything while quiz is null.
        sharedViewModel.quiz = quiz
        findNavController().navigate(R.id.quizQuestionsFragment)
    }

    private inner class QuizAdapter(val quizzes: List<Quiz>) : RecyclerView.Adapter<QuizAdapter.Holder>() {
        inner class Holder(val binding: ItemQuizBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemQuizBinding.inflate(layoutInflater, parent, false))

        override fun getItemCount() = quizzes.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val quiz = quizzes[position]
            // Only the exact status string "PASSED" counts as passed. Every other status keeps the
            // start button.
            val passed = quiz.status == "PASSED"
            with(holder.binding) {
                tvQuizTitle.text = quiz.title
                tvQuizDescription.text = quiz.description
                // Looks up the string resource by name, built from the server status. For example,
                // status "PASSED" needs a resource named quiz_status_PASSED.
                tvStatus.text = Functions.getStringResourceByName("quiz_status_${quiz.status}", requireContext())
                tvNumberOfAnsweredQuestions.text = getString(R.string.quiz_answered_count, quiz.answeredCount, quiz.questionCount)
                btnQuizPassed.text = getString(R.string.quiz_passed_points, quiz.points)
                // The passed button and the start button are mutually exclusive: a passed quiz
                // shows its points and cannot be started again from here.
                btnQuizPassed.visibility = if (passed) View.VISIBLE else View.GONE
                btnStartQuiz.visibility = if (passed) View.GONE else View.VISIBLE
                // Captures the quiz of this position at bind time. Because a rebind sets a new
                // listener, a recycled holder never starts the quiz it showed before.
                btnStartQuiz.setOnClickListener { startQuiz(quiz) }
            }
        }
    }
}
