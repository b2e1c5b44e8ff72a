package de.torvinia.pba.ui.tournament.info;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the prefs field on a TournamentInfoFragment that already exists.
 */
public final class TournamentInfoFragment_MembersInjector implements MembersInjector<TournamentInfoFragment> {
  private final Provider<SharedPreferences> prefsProvider;

  public TournamentInfoFragment_MembersInjector(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<TournamentInfoFragment> create(Provider<SharedPreferences> prefsProvider) {
    return new TournamentInfoFragment_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(TournamentInfoFragment instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(TournamentInfoFragment instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }
}
