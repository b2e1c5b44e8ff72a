package de.torvinia.pba.ui.depot.quiz

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.torvinia.pba.R
import de.torvinia.pba.data.model.quiz.Quiz
import de.torvinia.pba.data.repository.quiz.QuizRepository
import de.torvinia.pba.networking.InternetInterceptor
import de.torvinia.pba.util.Functions
import de.torvinia.pba.util.Resource
import de.torvinia.pba.util.StringProvider
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import retrofit2.Response

/** The quiz overview: loading, then success, error or unauthorized; none once acknowledged. */
class QuizViewModel @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val repository: QuizRepository
) : ViewModel() {

    private val _getQuizzesLiveData = MutableLiveData<Resource<List<Quiz>>>()
    val getQuizzesLiveData: LiveData<Resource<List<Quiz>>>
        get() = _getQuizzesLiveData

    fun getQuizzes(language: String, context: Context) {
        viewModelScope.launch(ioDispatcher) {
            _getQuizzesLiveData.postValue(Resource.loading())
            _getQuizzesLiveData.postValue(quizCall(context) { repository.getQuizzes(language) })
        }
    }

    fun acknowledgeQuizzes() {
        _getQuizzesLiveData.value = Resource.none()
    }
}

/** One quiz request as a Resource: 401/403 unauthorized, other errors through their message key. */
internal suspend fun <T> quizCall(context: Context, call: suspend () -> Response<T>): Resource<T> = try {
    val response = call()
    if (response.isSuccessful) {
        Resource.success(response.body())
    } else if (response.code() == HttpURLConnection.HTTP_FORBIDDEN || response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
        Resource.unauthorized()
    } else {
        Resource.error(Functions.handleErrorMessage(response.errorBody()!!, context))
    }
} catch (e: InternetInterceptor.NoConnectivityException) {
    Resource.error(e.message)
} catch (e: Exception) {
    val message = try {
        StringProvider.getStringByKey(context, "exception_key.UNHANDLED")
    } catch (e: Exception) {
        context.getString(R.string.default_error_message)
    }
    Resource.error(message!!)
}
