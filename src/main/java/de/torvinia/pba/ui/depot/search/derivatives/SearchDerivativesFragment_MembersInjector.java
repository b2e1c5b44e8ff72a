/*
 * Dagger's MembersInjector for SearchDerivativesFragment. create wraps the SharedPreferences
 * provider, and each injectMembers call fetches one value and passes it to the static injectPrefs.
 * injectPrefs writes the field directly and can be called by itself when a preferences instance is
 * already in hand.
 */
package de.torvinia.pba.ui.depot.search.derivatives;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the prefs field on a SearchDerivativesFragment that already exists.
 */
public final class SearchDerivativesFragment_MembersInjector implements MembersInjector<SearchDerivativesFragment> {
  private final Provider<SharedPreferences> prefsProvider;

  public SearchDerivativesFragment_MembersInjector(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<SearchDerivativesFragment> create(Provider<SharedPreferences> prefsProvider) {
    return new SearchDerivativesFragment_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(SearchDerivativesFragment instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(SearchDerivativesFragment instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }
}
