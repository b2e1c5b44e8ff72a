/*
 * Forwards quiz listing, a quiz's questions and answer submission to serviceV11, returning each
 * raw Response.
 */
package de.torvinia.pba.data.repository.quiz

import de.torvinia.pba.data.model.quiz.Quiz
import de.torvinia.pba.data.model.quiz.QuizAnswer
import de.torvinia.pba.data.model.quiz.QuizAnswerResult
import de.torvinia.pba.data.model.quiz.QuizQuestion
import de.torvinia.pba.networking.NetworkServiceV11
import javax.inject.Inject
import retrofit2.Response

class QuizRepository @Inject constructor(private val serviceV11: NetworkServiceV11) {

    suspend fun getQuizzes(language: String): Response<List<Quiz>> = serviceV11.getQuizzes(language)

    suspend fun getQuestions(quizId: Long): Response<List<QuizQuestion>> = serviceV11.getQuestions(quizId)

    /**
     * quizId is sent alongside the answer object; both are passed on unchanged.
     */
    suspend fun sendAnswer(quizId: Long, answer: QuizAnswer): Response<QuizAnswerResult> =
        serviceV11.sendAnswer(quizId, answer)
}
