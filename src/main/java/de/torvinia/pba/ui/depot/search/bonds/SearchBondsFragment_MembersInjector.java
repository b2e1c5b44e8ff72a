/*
 * Dagger's MembersInjector for SearchBondsFragment. create keeps the SharedPreferences provider,
 * and each injectMembers call takes one value from it and hands it to the static injectPrefs.
 * injectPrefs also serves callers that already hold a preferences instance.
 */
package de.torvinia.pba.ui.depot.search.bonds;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the prefs field on a SearchBondsFragment that already exists.
 */
public final class SearchBondsFragment_MembersInjector implements MembersInjector<SearchBondsFragment> {
  private final Provider<SharedPreferences> prefsProvider;

  public SearchBondsFragment_MembersInjector(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<SearchBondsFragment> create(Provider<SharedPreferences> prefsProvider) {
    return new SearchBondsFragment_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(SearchBondsFragment instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(SearchBondsFragment instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }
}
