/*
 * Dagger's MembersInjector for SearchAllFragment. create wraps a SharedPreferences provider, and
 * injectMembers asks that provider for one value on each call and passes it to the static
 * injectPrefs. injectPrefs can also be called directly when an instance is already at hand.
 */
package de.torvinia.pba.ui.depot.search.all;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the prefs field on a SearchAllFragment that already exists.
 */
public final class SearchAllFragment_MembersInjector implements MembersInjector<SearchAllFragment> {
  private final Provider<SharedPreferences> prefsProvider;

  public SearchAllFragment_MembersInjector(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<SearchAllFragment> create(Provider<SharedPreferences> prefsProvider) {
    return new SearchAllFragment_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(SearchAllFragment instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(SearchAllFragment instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }
}
