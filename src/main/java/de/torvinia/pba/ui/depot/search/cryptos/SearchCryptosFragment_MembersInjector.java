/*
 * Dagger's MembersInjector for SearchCryptosFragment. create stores the SharedPreferences
 * provider, and injectMembers draws one value from it per call and forwards it to the static
 * injectPrefs. injectPrefs can be called on its own when a preferences instance is already
 * available.
 */
package de.torvinia.pba.ui.depot.search.cryptos;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the prefs field on a SearchCryptosFragment that already exists.
 */
public final class SearchCryptosFragment_MembersInjector implements MembersInjector<SearchCryptosFragment> {
  private final Provider<SharedPreferences> prefsProvider;

  public SearchCryptosFragment_MembersInjector(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<SearchCryptosFragment> create(Provider<SharedPreferences> prefsProvider) {
    return new SearchCryptosFragment_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(SearchCryptosFragment instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(SearchCryptosFragment instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }
}
