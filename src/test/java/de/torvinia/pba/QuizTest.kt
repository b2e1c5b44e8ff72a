/*
 * Plays quizzes through the UI: the quiz list is reached from a bulletin message on the start
 * screen, each answer is looked up by its text on the current ViewPager2 page, and the points
 * stored per question are read from the backend fixture. The current screen is the nav host's
 * primary navigation fragment, and pager pages are located through their fragment tags. A wrong
 * answer opens a dialog whose buttons lead either to a retry or back to the quiz list.
 */
package de.torvinia.pba

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import de.torvinia.pba.ui.depot.quiz.QuizQuestionsFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class QuizTest : BackendTest() {
    private lateinit var main: MainActivity

    @Before
    fun setUp() = loggedInAs("anna", "secret1")

    /**
     * The !! calls fail while no nav host or primary fragment is attached, so call this only once
     * a screen is showing.
     */
    private fun screen(): Fragment =
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!.childFragmentManager.primaryNavigationFragment!!

    private fun quizRow(position: Int) = main.findViewById<RecyclerView>(R.id.rvQuiz).boundRow(position)

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    private fun openQuizzes() {
        main = launchApp().get()
        tapQuizMessage()
        // The fixture offers two quizzes; the list counts as loaded once both are there.
        waitUntil { main.findViewById<RecyclerView>(R.id.rvQuiz)?.adapter?.itemCount == 2 }
    }

    /** The start screen's bulletin board links the quizzes in its "Quiz week" message. */
    private fun tapQuizMessage() {
        val board = main.findViewById<RecyclerView>(R.id.rvBulletinBoard)
        var message: View? = null
        // Only rows already bound to a view holder are searched; polling continues until one whose
        // message starts with "Quiz week" exists, which is then clicked before the dialog's
        // neutral button.
        waitUntil {
            (0 until (board.adapter?.itemCount ?: 0)).mapNotNull { board.findViewHolderForAdapterPosition(it)?.itemView }
                .firstOrNull { text(it, R.id.tvMessage).startsWith("Quiz week") }?.also { message = it } != null
        }
        message!!.performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_NEUTRAL).performClick()
    }

    /** Waits for the question page that offers this answer, chooses it and goes on. */
    private fun answer(answer: String) {
        var page: View? = null
        var row: View? = null
        waitUntil {
            val questions = screen() as? QuizQuestionsFragment
            val pager = questions?.view?.findViewById<ViewPager2>(R.id.viewPager)
            // Relies on ViewPager2's fragment adapter tagging each page "f" plus its item id,
            // taken here to equal the current position.
            page = pager?.let { questions.childFragmentManager.findFragmentByTag("f${it.currentItem}")?.view }
            val answers = page?.findViewById<LinearLayout>(R.id.llAnswerHolder)
            // Answers must match exactly; a page without the wanted answer keeps the wait going,
            // so this also waits for the pager to move on to the next question.
            row = answers?.let { a -> (0 until a.childCount).map { a.getChildAt(it) }.firstOrNull { text(it, R.id.tvAnswer) == answer } }
            row != null
        }
        row!!.performClick()
        page!!.findViewById<View>(R.id.btNextQuestion).performClick()
    }

    private fun startFirstQuizAndAnswerWrong() {
        openQuizzes()
        assertEquals("Open", text(quizRow(0), R.id.tvStatus))
        quizRow(0).findViewById<View>(R.id.btnStartQuiz).performClick()
        answer("A loan")
        // A wrong answer is signalled by a dialog, not by an inline message.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
    }

    @Test
    fun aPlayerPassesAQuizAfterOneWrongAnswer() {
        startFirstQuizAndAnswerWrong()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_try_again).performClick()
        answer("A part of a company")
        answer("A profit distribution")
        answer("On the exchange")

        waitUntil { main.navController.currentDestination?.id == R.id.quizFinalFragment }
        assertEquals("25 points", text(screen().requireView(), R.id.tvTotalPoints))
        // Points per question id: the first question, right only on the second try, earns 5 and
        // the other two earn 10 each, so 5 + 10 + 10 = 25.
        assertEquals(mapOf(11L to 5, 12L to 10, 13L to 10), backend.read { player("anna")!!.quizPoints.toMap() })

        screen().requireView().findViewById<View>(R.id.btnGoToOverview).performClick()
        waitUntil { text(quizRow(0), R.id.tvStatus) == "Passed" }
        assertEquals("Passed: 25 points", text(quizRow(0), R.id.btnQuizPassed))
        // A passed quiz shows its points on its button and can no longer be started.
        assertEquals(View.GONE, quizRow(0).findViewById<View>(R.id.btnStartQuiz).visibility)
    }

    @Test
    fun cancellingAfterAWrongAnswerLeavesTheQuizStarted() {
        startFirstQuizAndAnswerWrong()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_cancel).performClick()
        waitUntil { main.navController.currentDestination?.id == R.id.quizFragment && main.findViewById<RecyclerView>(R.id.rvQuiz) != null }
        waitUntil { text(quizRow(0), R.id.tvStatus) == "Started" }
        // After cancelling, the quiz counts as Started while none of its answers is counted.
        assertEquals("0 of 3 questions answered", text(quizRow(0), R.id.tvNumberOfAnsweredQuestions))
    }

    @Test
    fun anExpiredSessionLogsThePlayerOut() {
        main = launchApp().get()
        expireSession()
        // The expired session surfaces on the request made after following the quiz link.
        tapQuizMessage()
        waitUntil { main.navController.currentDestination?.id == R.id.loginFragment }
    }
}
