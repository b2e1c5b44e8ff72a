/*
 * Sets MainActivity.prefs from a Provider. create wraps the provider, and injectMembers takes one
 * SharedPreferences from it on each call and passes it to injectPrefs, which writes the field.
 */
package de.torvinia.pba;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the prefs field on a MainActivity that already exists.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<SharedPreferences> prefsProvider;

  public MainActivity_MembersInjector(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<SharedPreferences> prefsProvider) {
    return new MainActivity_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // get() runs on every injection; whether it returns the same instance each time depends on how
    // the provider is bound.
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(MainActivity instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }
}
