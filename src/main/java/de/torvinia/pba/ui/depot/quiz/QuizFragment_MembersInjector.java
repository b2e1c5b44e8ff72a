/*
 * Assigns the SharedPreferences field of an existing QuizFragment. The Provider given at
 * construction is asked for a value on every injectMembers call, which hands that value to the
 * static injectPrefs.
 */
package de.torvinia.pba.ui.depot.quiz;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the prefs field on a QuizFragment that already exists.
 */
public final class QuizFragment_MembersInjector implements MembersInjector<QuizFragment> {
  private final Provider<SharedPreferences> prefsProvider;

  public QuizFragment_MembersInjector(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<QuizFragment> create(Provider<SharedPreferences> prefsProvider) {
    return new QuizFragment_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(QuizFragment instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * Writes the field directly, so prefs must stay a non-private lateinit var on QuizFragment for
   * this line to compile.
   */
  public static void injectPrefs(QuizFragment instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }
}
