/*
 * Wraps KeyModule.provide() as a Dagger Factory, so the instance get() and the static provide()
 * both return the same class-name key.
 */
package de.torvinia.pba.ui.depot.quiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the key "de.torvinia.pba.ui.depot.quiz.QuizSharedViewModel" from QuizSharedViewModel_HiltModules.KeyModule.
 */
public final class QuizSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, which its constant string rules
    // out.
    return Preconditions.checkNotNullFromProvides(QuizSharedViewModel_HiltModules.KeyModule.provide());
  }
}
