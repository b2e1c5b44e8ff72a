package de.torvinia.pba.ui.start;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the prefs field on a StartFragment that already exists.
 */
public final class StartFragment_MembersInjector implements MembersInjector<StartFragment> {
  private final Provider<SharedPreferences> prefsProvider;

  public StartFragment_MembersInjector(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<StartFragment> create(Provider<SharedPreferences> prefsProvider) {
    return new StartFragment_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(StartFragment instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(StartFragment instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }
}
