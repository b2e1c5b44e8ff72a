/*
 * Whether an answer was correct, the points it earned, the total points and the quiz status.
 */
package de.torvinia.pba.data.model.quiz

data class QuizAnswerResult(
    val correct: Boolean,
    val points: Int,
    val totalPoints: Int,
    val quizStatus: String?
)
