package de.torvinia.pba.ui.depot.quiz

import androidx.lifecycle.ViewModel
import de.torvinia.pba.data.repository.quiz.QuizRepository
import javax.inject.Inject

class QuizSharedViewModel @Inject constructor(
    private val repository: QuizRepository
) : ViewModel()
