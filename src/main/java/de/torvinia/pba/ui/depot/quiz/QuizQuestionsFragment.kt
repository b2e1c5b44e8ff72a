/*
 * Hosts the question pages of the chosen quiz in a ViewPager2 whose swiping is disabled, so pages
 * change only in code. It asks QuizSharedViewModel for the questions on every view creation and
 * builds the pager once they arrive. It then observes each answer result from the shared view
 * model. A wrong answer opens a blocking dialog, a right answer moves to the next page, and a
 * right answer on the last page opens the result screen.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package de.torvinia.pba.ui.depot.quiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import dagger.hilt.android.AndroidEntryPoint
import de.torvinia.pba.R
import de.torvinia.pba.databinding.DialogQuizBinding
import de.torvinia.pba.databinding.FragmentQuizQuestionsBinding
import de.torvinia.pba.util.handleResource

/** The questions of the chosen quiz, one page each; a right answer turns the page, the last one leads to the result. */
@AndroidEntryPoint(Fragment::class)
class QuizQuestionsFragment : Hilt_QuizQuestionsFragment() {

    private lateinit var binding: FragmentQuizQuestionsBinding
    private val sharedViewModel: QuizSharedViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentQuizQuestionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.tvQuizTitle.text = sharedViewModel.quiz?.title
        binding.btnBack.setOnClickListener { findNavController().popBackStack() }
        // Without this, the user could swipe past a question without answering it.
        binding.viewPager.isUserInputEnabled = false
        sharedViewModel.getQuestionsLiveData.observe(viewLifecycleOwner) {
            handleResource(it, sharedViewModel::acknowledgeQuestions) { questions ->
                binding.viewPager.adapter = object : FragmentStateAdapter(this) {
                    override fun getItemCount() = questions.orEmpty().size
                    override fun createFragment(position: Int) = QuizQuestionFragment.newInstance(position)
                }
            }
        }
        sharedViewModel.sendAnswerLiveData.observe(viewLifecycleOwner) {
            handleResource(it, sharedViewModel::acknowledgeAnswer) { result ->
                when {
                    // A missing result counts as wrong, just like correct being false or null.
                    result?.correct != true -> showWrongAnswerDialog()
                    // With 5 questions, pages 0 to 3 move on by one and a right answer on page 4
                    // falls through to the result screen.
                    binding.viewPager.currentItem < sharedViewModel.questions.size - 1 -> binding.viewPager.currentItem += 1
                    else -> findNavController().navigate(
                        R.id.quizFinalFragment, null,
                        NavOptions.Builder().setPopUpTo(R.id.quizQuestionsFragment, true).build()
                    )
                }
            }
        }
        // Runs last, after both observers are in place. It loads nothing if no quiz was chosen.
        sharedViewModel.getQuestions(requireContext())
    }

    private fun showWrongAnswerDialog() {
        val dialogBinding = DialogQuizBinding.inflate(layoutInflater)
        // Not cancelable, so the user must pick one of its two buttons.
        val dialog = AlertDialog.Builder(requireContext()).setView(dialogBinding.root).setCancelable(false).create()
        // Closes the dialog and leaves the current page and the highlighted answer as they are,
        // ready to send again.
        dialogBinding.buttonTryAgain.setOnClickListener { dialog.dismiss() }
        dialogBinding.buttonCancel.setOnClickListener {
            dialog.dismiss()
            // Leaves the questions screen entirely.
            findNavController().popBackStack()
        }
        dialog.show()
    }
}
