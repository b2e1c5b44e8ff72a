/*
 * Sets SplashScreenActivity.prefs from a Provider. create wraps the provider, and injectMembers
 * fetches one SharedPreferences per call and passes it to injectPrefs, which only assigns the
 * field and does nothing else.
 */
package de.torvinia.pba;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the prefs field on a SplashScreenActivity that already exists.
 */
public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  private final Provider<SharedPreferences> prefsProvider;

  public SplashScreenActivity_MembersInjector(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<SplashScreenActivity> create(Provider<SharedPreferences> prefsProvider) {
    return new SplashScreenActivity_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    // get() is called on each injection; whether it returns the same instance depends on the
    // provider's binding.
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(SplashScreenActivity instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }
}
