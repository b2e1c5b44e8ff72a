/*
 * A quiz with its status text and counts of questions, answered questions and points.
 */
package de.torvinia.pba.data.model.quiz

data class Quiz(
    val id: Long,
    val title: String?,
    val description: String?,
    val status: String?,
    val questionCount: Int,
    val answeredCount: Int,
    val points: Int
)
