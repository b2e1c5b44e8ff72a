/*
 * Dagger's MembersInjector for WatchlistFragment. create wraps a SharedPreferences provider, and
 * injectMembers takes one value from it per call and passes it to the static injectPrefs.
 * injectPrefs can also be called directly when a preferences instance is at hand.
 */
package de.torvinia.pba.ui.depot.watchlist;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the prefs field on a WatchlistFragment that already exists.
 */
public final class WatchlistFragment_MembersInjector implements MembersInjector<WatchlistFragment> {
  private final Provider<SharedPreferences> prefsProvider;

  public WatchlistFragment_MembersInjector(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<WatchlistFragment> create(Provider<SharedPreferences> prefsProvider) {
    return new WatchlistFragment_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(WatchlistFragment instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(WatchlistFragment instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }
}
