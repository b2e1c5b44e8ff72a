/*
 * Shows one page of the quiz: the question at the position given in its arguments, its answers
 * lettered from A, and a next button. The question comes from the list held in the activity-scoped
 * QuizSharedViewModel. Choosing an answer highlights its row and enables the button, and the
 * button sends the chosen answer id through the shared view model. The result goes to
 * QuizQuestionsFragment, which observes it and decides whether to turn the page.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package de.torvinia.pba.ui.depot.quiz

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import de.torvinia.pba.R
import de.torvinia.pba.databinding.FragmentQuizQuestionBinding
import de.torvinia.pba.databinding.ItemAnswerBinding

/** One question with its lettered answers; going on sends the chosen one. */
@AndroidEntryPoint(Fragment::class)
class QuizQuestionFragment : Hilt_QuizQuestionFragment() {

    private lateinit var binding: FragmentQuizQuestionBinding
    private val sharedViewModel: QuizSharedViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentQuizQuestionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val position = requireArguments().getInt(ARG_POSITION)
        val count = sharedViewModel.questions.size
        // If the position is past the end of the shared list, for example because the list is
        // still empty, the page stays blank and gets no listeners.
        val question = sharedViewModel.questions.getOrNull(position) ?: return
        // The position is zero-based and the display is one-based. Position 2 of 5 questions shows
        // 3 of 5, and the progress bar stands at 3 out of a maximum of 5.
        binding.tvQuestionNumber.text = getString(R.string.quiz_question_number, position + 1, count)
        binding.progressBar.max = count
        binding.progressBar.progress = position + 1
        binding.tvQuestion.text = question.text
        // Lives only as long as this view. A recreated page starts with no answer chosen and the
        // button disabled again.
        var chosen: Long? = null
        val chosenColor = ContextCompat.getColor(requireContext(), R.color.quiz_answer_chosen)
        val rows = question.answers.orEmpty().mapIndexed { index, answer ->
            ItemAnswerBinding.inflate(layoutInflater, binding.llAnswerHolder, true).also {
                // Adds the index to the character: index 0 gives A, 1 gives B, 2 gives C.
                it.tvQuestionLetter.text = ('A' + index).toString()
                it.tvAnswer.text = answer.text
            }
        }
        rows.forEachIndexed { index, row ->
            row.answerHolder.setOnClickListener {
                chosen = question.answers!![index].id
                // Compares by identity, so exactly the tapped row gets the highlight color and
                // every other row is cleared.
                rows.forEach { r -> r.answerHolder.setBackgroundColor(if (r === row) chosenColor else Color.TRANSPARENT) }
                binding.btNextQuestion.isEnabled = true
            }
        }
        // Stays disabled until a row is tapped, so an answer cannot be sent without a choice.
        binding.btNextQuestion.isEnabled = false
        binding.btNextQuestion.setOnClickListener {
            // Does nothing while no answer is chosen. The same answer can be sent again, for
            // example after a wrong-answer dialog.
            chosen?.let { sharedViewModel.sendAnswer(question.id, it, requireContext()) }
        }
    }

    companion object {
        private const val ARG_POSITION = "position"

        /**
         * Stores the position in the arguments bundle, so the page finds its question again when
         * the system recreates the fragment.
         */
        fun newInstance(position: Int) = QuizQuestionFragment().apply { arguments = bundleOf(ARG_POSITION to position) }
    }
}
