/*
 * Fills the prefs field of a PositionsFragment that already exists. create, or the constructor,
 * stores the SharedPreferences Provider. Each injectMembers call fetches one value from it with
 * get and passes it to the static injectPrefs. That method does the bare field assignment and can
 * also be used with a value already at hand.
 */
package de.torvinia.pba.ui.depot.positions;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the prefs field on a PositionsFragment that already exists.
 */
public final class PositionsFragment_MembersInjector implements MembersInjector<PositionsFragment> {
  private final Provider<SharedPreferences> prefsProvider;

  public PositionsFragment_MembersInjector(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<PositionsFragment> create(Provider<SharedPreferences> prefsProvider) {
    return new PositionsFragment_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(PositionsFragment instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(PositionsFragment instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }
}
