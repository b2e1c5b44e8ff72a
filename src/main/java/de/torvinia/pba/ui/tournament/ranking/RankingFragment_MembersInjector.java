/*
 * Injects the prefs field into a RankingFragment that already exists. create wraps a
 * SharedPreferences Provider, and injectMembers asks that provider for one value per call. It
 * hands the value to injectPrefs, which writes the field directly.
 */
package de.torvinia.pba.ui.tournament.ranking;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the prefs field on a RankingFragment that already exists.
 */
public final class RankingFragment_MembersInjector implements MembersInjector<RankingFragment> {
  private final Provider<SharedPreferences> prefsProvider;

  public RankingFragment_MembersInjector(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<RankingFragment> create(Provider<SharedPreferences> prefsProvider) {
    return new RankingFragment_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(RankingFragment instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * Static, so a caller that already holds a SharedPreferences can set the field without going
   * through a Provider.
   */
  public static void injectPrefs(RankingFragment instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }
}
