/*
 * Wraps KeyModule.provide() as a Dagger Factory, so get() and the static provide() both return the
 * same class-name key.
 */
package de.torvinia.pba.ui.depot.quiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the key "de.torvinia.pba.ui.depot.quiz.QuizViewModel" from QuizViewModel_HiltModules.KeyModule.
 */
public final class QuizViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws on a null result, which the constant string in KeyModule
    // rules out.
    return Preconditions.checkNotNullFromProvides(QuizViewModel_HiltModules.KeyModule.provide());
  }
}
