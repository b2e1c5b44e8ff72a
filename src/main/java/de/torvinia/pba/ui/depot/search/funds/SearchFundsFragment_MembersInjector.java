/*
 * Dagger's MembersInjector for SearchFundsFragment. create holds the SharedPreferences provider,
 * and injectMembers asks it for one value per call and passes that value to the static
 * injectPrefs. injectPrefs can also be used directly with a preferences instance already at hand.
 */
package de.torvinia.pba.ui.depot.search.funds;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the prefs field on a SearchFundsFragment that already exists.
 */
public final class SearchFundsFragment_MembersInjector implements MembersInjector<SearchFundsFragment> {
  private final Provider<SharedPreferences> prefsProvider;

  public SearchFundsFragment_MembersInjector(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<SearchFundsFragment> create(Provider<SharedPreferences> prefsProvider) {
    return new SearchFundsFragment_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(SearchFundsFragment instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(SearchFundsFragment instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }
}
