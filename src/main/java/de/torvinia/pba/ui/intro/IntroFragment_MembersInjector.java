/*
 * Injects the prefs field of an IntroFragment that already exists. create wraps a provider, and
 * injectMembers takes one SharedPreferences from it per call and passes it to injectPrefs.
 */
package de.torvinia.pba.ui.intro;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the prefs field on a IntroFragment that already exists.
 */
public final class IntroFragment_MembersInjector implements MembersInjector<IntroFragment> {
  private final Provider<SharedPreferences> prefsProvider;

  public IntroFragment_MembersInjector(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<IntroFragment> create(Provider<SharedPreferences> prefsProvider) {
    return new IntroFragment_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(IntroFragment instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(IntroFragment instance, SharedPreferences prefs) {
    // Writes the lateinit property's field, which Kotlin exposes with the setter's visibility.
    instance.prefs = prefs;
  }
}
