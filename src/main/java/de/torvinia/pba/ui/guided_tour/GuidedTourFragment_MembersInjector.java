/*
 * Injects the prefs field of a GuidedTourFragment that already exists. create wraps a provider,
 * and injectMembers takes one SharedPreferences from it per call and passes it to injectPrefs.
 */
package de.torvinia.pba.ui.guided_tour;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the prefs field on a GuidedTourFragment that already exists.
 */
public final class GuidedTourFragment_MembersInjector implements MembersInjector<GuidedTourFragment> {
  private final Provider<SharedPreferences> prefsProvider;

  public GuidedTourFragment_MembersInjector(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<GuidedTourFragment> create(Provider<SharedPreferences> prefsProvider) {
    return new GuidedTourFragment_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(GuidedTourFragment instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(GuidedTourFragment instance, SharedPreferences prefs) {
    // Writes the lateinit property's field, which Kotlin exposes with the setter's visibility.
    instance.prefs = prefs;
  }
}
