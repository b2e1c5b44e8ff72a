/*
 * A question with its text and the answer options it offers.
 */
package de.torvinia.pba.data.model.quiz

data class QuizQuestion(
    val id: Long,
    val text: String?,
    val answers: List<QuizAnswerOption>?
)

data class QuizAnswerOption(
    val id: Long,
    val text: String?
)
