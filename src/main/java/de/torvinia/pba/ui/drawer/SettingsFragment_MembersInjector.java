/*
 * Dagger's MembersInjector for SettingsFragment. create keeps the SharedPreferences provider, and
 * injectMembers asks it for one value per call and hands it to the static injectPrefs. injectPrefs
 * can also be called directly with an existing preferences instance.
 */
package de.torvinia.pba.ui.drawer;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the prefs field on a SettingsFragment that already exists.
 */
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<SharedPreferences> prefsProvider;

  public SettingsFragment_MembersInjector(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<SettingsFragment> create(Provider<SharedPreferences> prefsProvider) {
    return new SettingsFragment_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(SettingsFragment instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }
}
