/*
 * Keeps the state of one quiz run that several screens read: the chosen quiz, its questions and
 * the last answer result. Loads run in viewModelScope and are published as Resources through
 * postValue. Each data field is set before its result is posted, so observers reacting to the post
 * already find the fields filled. The acknowledge calls reset the LiveData to none, so a later
 * observer does not act on the same result again.
 */
package de.torvinia.pba.ui.depot.quiz

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.torvinia.pba.data.model.quiz.Quiz
import de.torvinia.pba.data.model.quiz.QuizAnswer
import de.torvinia.pba.data.model.quiz.QuizAnswerResult
import de.torvinia.pba.data.model.quiz.QuizQuestion
import de.torvinia.pba.data.repository.quiz.QuizRepository
import de.torvinia.pba.util.Resource
import de.torvinia.pba.util.resourceOf
import javax.inject.Inject
import kotlinx.coroutines.launch

/** The quiz being played, shared by its question pages and the result screen. */
class QuizSharedViewModel @Inject constructor(
    private val repository: QuizRepository
) : ViewModel() {

    /**
     * Set by the quiz list before it navigates. Both loads below return early while this is null.
     */
    var quiz: Quiz? = null
    /**
     * Only a successful load replaces this list. After a failed load the previous quiz's questions
     * stay.
     */
    var questions: List<QuizQuestion> = emptyList()
        private set
    /**
     * Read by the result screen for its points. Only successful answers replace it.
     */
    var lastResult: QuizAnswerResult? = null
        private set

    private val _getQuestionsLiveData = MutableLiveData<Resource<List<QuizQuestion>>>()
    val getQuestionsLiveData: LiveData<Resource<List<QuizQuestion>>>
        get() = _getQuestionsLiveData

    private val _sendAnswerLiveData = MutableLiveData<Resource<QuizAnswerResult>>()
    val sendAnswerLiveData: LiveData<Resource<QuizAnswerResult>>
        get() = _sendAnswerLiveData

    fun getQuestions(context: Context) {
        val quizId = quiz?.id ?: return
        viewModelScope.launch {
            // postValue delivers only the newest of several values posted before the main thread
            // picks them up, so observers may not see this loading state.
            _getQuestionsLiveData.postValue(Resource.loading())
            val result = resourceOf(context) { repository.getQuestions(quizId) }
            // Must come before the post, because the question pages created from that post read
            // this list.
            result.data?.let { questions = it }
            _getQuestionsLiveData.postValue(result)
        }
    }

    fun sendAnswer(questionId: Long, answerId: Long, context: Context) {
        val quizId = quiz?.id ?: return
        viewModelScope.launch {
            _sendAnswerLiveData.postValue(Resource.loading())
            val result = resourceOf(context) { repository.sendAnswer(quizId, QuizAnswer(questionId, answerId)) }
            // Must come before the post, because the result screen reached from that post reads
            // totalPoints from this field.
            result.data?.let { lastResult = it }
            _sendAnswerLiveData.postValue(result)
        }
    }

    fun acknowledgeQuestions() {
        // Uses setValue, so it must be called on the main thread. The same holds for
        // acknowledgeAnswer.
        _getQuestionsLiveData.value = Resource.none()
    }

    fun acknowledgeAnswer() {
        _sendAnswerLiveData.value = Resource.none()
    }
}
