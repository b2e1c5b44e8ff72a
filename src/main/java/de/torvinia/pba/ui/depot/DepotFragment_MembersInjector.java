/*
 * Injects DepotFragment's prefs field. create wraps a provider, injectMembers takes one
 * SharedPreferences from it on each call, and injectPrefs writes the public lateinit field
 * directly.
 */
package de.torvinia.pba.ui.depot;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the prefs field on a DepotFragment that already exists.
 */
public final class DepotFragment_MembersInjector implements MembersInjector<DepotFragment> {
  private final Provider<SharedPreferences> prefsProvider;

  public DepotFragment_MembersInjector(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<DepotFragment> create(Provider<SharedPreferences> prefsProvider) {
    return new DepotFragment_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(DepotFragment instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(DepotFragment instance, SharedPreferences prefs) {
    // Must run before the fragment first reads prefs; until then the lateinit field throws on
    // access.
    instance.prefs = prefs;
  }
}
