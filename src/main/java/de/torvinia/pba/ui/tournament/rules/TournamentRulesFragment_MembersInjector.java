/*
 * Injects the prefs field into a TournamentRulesFragment that already exists. create wraps a
 * SharedPreferences Provider, and injectMembers asks it for one value per call. It passes that
 * value to injectPrefs, which assigns the field.
 */
package de.torvinia.pba.ui.tournament.rules;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the prefs field on a TournamentRulesFragment that already exists.
 */
public final class TournamentRulesFragment_MembersInjector implements MembersInjector<TournamentRulesFragment> {
  private final Provider<SharedPreferences> prefsProvider;

  public TournamentRulesFragment_MembersInjector(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<TournamentRulesFragment> create(Provider<SharedPreferences> prefsProvider) {
    return new TournamentRulesFragment_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(TournamentRulesFragment instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * Static, so it can be used directly with a ready SharedPreferences and no Provider.
   */
  public static void injectPrefs(TournamentRulesFragment instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }
}
