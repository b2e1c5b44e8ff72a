/*
 * Injects PerformanceFragment's prefs field. create wraps a provider, injectMembers takes one
 * SharedPreferences from it on each call, and injectPrefs writes the public lateinit field
 * directly.
 */
package de.torvinia.pba.ui.depot.allocations.performance;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the prefs field on a PerformanceFragment that already exists.
 */
public final class PerformanceFragment_MembersInjector implements MembersInjector<PerformanceFragment> {
  private final Provider<SharedPreferences> prefsProvider;

  public PerformanceFragment_MembersInjector(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<PerformanceFragment> create(Provider<SharedPreferences> prefsProvider) {
    return new PerformanceFragment_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(PerformanceFragment instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(PerformanceFragment instance, SharedPreferences prefs) {
    // Must run before the fragment first reads prefs, which happens at the latest in onResume;
    // until then the lateinit field throws on access.
    instance.prefs = prefs;
  }
}
