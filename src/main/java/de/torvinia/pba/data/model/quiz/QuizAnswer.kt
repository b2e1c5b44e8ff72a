/*
 * Pairs a question id with the id of the chosen answer.
 */
package de.torvinia.pba.data.model.quiz

data class QuizAnswer(
    val questionId: Long,
    val answerId: Long
)
