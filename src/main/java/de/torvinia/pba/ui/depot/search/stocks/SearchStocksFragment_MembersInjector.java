package de.torvinia.pba.ui.depot.search.stocks;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the prefs field on a SearchStocksFragment that already exists.
 */
public final class SearchStocksFragment_MembersInjector implements MembersInjector<SearchStocksFragment> {
  private final Provider<SharedPreferences> prefsProvider;

  public SearchStocksFragment_MembersInjector(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<SearchStocksFragment> create(Provider<SharedPreferences> prefsProvider) {
    return new SearchStocksFragment_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(SearchStocksFragment instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(SearchStocksFragment instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }
}
