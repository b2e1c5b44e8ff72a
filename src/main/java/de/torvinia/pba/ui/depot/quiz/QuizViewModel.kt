package de.torvinia.pba.ui.depot.quiz

import androidx.lifecycle.ViewModel
import de.torvinia.pba.data.repository.quiz.QuizRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class QuizViewModel @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val repository: QuizRepository
) : ViewModel()
