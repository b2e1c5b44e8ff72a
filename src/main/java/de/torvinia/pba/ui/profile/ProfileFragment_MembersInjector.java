/*
 * Gives ProfileFragment its SharedPreferences after construction. create and the constructor just
 * keep the Provider, and injectMembers asks it once per call and passes the value to injectPrefs.
 * injectPrefs assigns the lateinit field directly, so it also accepts a value obtained elsewhere.
 */
package de.torvinia.pba.ui.profile;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the prefs field on a ProfileFragment that already exists.
 */
public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<SharedPreferences> prefsProvider;

  public ProfileFragment_MembersInjector(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<ProfileFragment> create(Provider<SharedPreferences> prefsProvider) {
    return new ProfileFragment_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(ProfileFragment instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }
}
