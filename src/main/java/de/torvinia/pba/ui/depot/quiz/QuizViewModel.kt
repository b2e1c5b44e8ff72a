/*
 * Loads the quiz list for the overview through loadResource on the IO dispatcher and lets the
 * screen reset the result once it has been handled.
 */
package de.torvinia.pba.ui.depot.quiz

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.torvinia.pba.data.model.quiz.Quiz
import de.torvinia.pba.data.repository.quiz.QuizRepository
import de.torvinia.pba.di.AppModule.IoDispatcher
import de.torvinia.pba.util.Resource
import de.torvinia.pba.util.loadResource
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/** The quiz overview: loading, then success, error or unauthorized; none once acknowledged. */
class QuizViewModel @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val repository: QuizRepository
) : ViewModel() {

    private val _getQuizzesLiveData = MutableLiveData<Resource<List<Quiz>>>()
    val getQuizzesLiveData: LiveData<Resource<List<Quiz>>>
        get() = _getQuizzesLiveData

    /**
     * Every call, such as a pull-to-refresh, starts a new load in the given language.
     */
    fun getQuizzes(language: String, context: Context) =
        loadResource(_getQuizzesLiveData, context, ioDispatcher) { repository.getQuizzes(language) }

    /**
     * Setting none with setValue requires the main thread, and it keeps a re-attached observer
     * from handling the same list again.
     */
    fun acknowledgeQuizzes() {
        _getQuizzesLiveData.value = Resource.none()
    }
}
