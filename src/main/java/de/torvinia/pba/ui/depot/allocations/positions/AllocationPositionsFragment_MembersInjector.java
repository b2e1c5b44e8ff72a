/*
 * Injects AllocationPositionsFragment's prefs field. create wraps a provider, injectMembers takes
 * one SharedPreferences from it on each call, and injectPrefs writes the public lateinit field
 * directly.
 */
package de.torvinia.pba.ui.depot.allocations.positions;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the prefs field on a AllocationPositionsFragment that already exists.
 */
public final class AllocationPositionsFragment_MembersInjector implements MembersInjector<AllocationPositionsFragment> {
  private final Provider<SharedPreferences> prefsProvider;

  public AllocationPositionsFragment_MembersInjector(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<AllocationPositionsFragment> create(Provider<SharedPreferences> prefsProvider) {
    return new AllocationPositionsFragment_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(AllocationPositionsFragment instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(AllocationPositionsFragment instance, SharedPreferences prefs) {
    // Must run before the fragment first reads prefs, which happens at the latest in onResume or
    // showAllocation; until then the lateinit field throws on access.
    instance.prefs = prefs;
  }
}
