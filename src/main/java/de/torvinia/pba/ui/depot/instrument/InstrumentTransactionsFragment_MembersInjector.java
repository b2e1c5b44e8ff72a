/*
 * Dagger members injector for InstrumentTransactionsFragment. injectMembers pulls a fresh
 * SharedPreferences from the provider on each call and passes it to injectPrefs, which writes the
 * field. The fragment builds its adapter from prefs in onViewCreated, so injection has to have run
 * before then.
 */
package de.torvinia.pba.ui.depot.instrument;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the prefs field on a InstrumentTransactionsFragment that already exists.
 */
public final class InstrumentTransactionsFragment_MembersInjector implements MembersInjector<InstrumentTransactionsFragment> {
  private final Provider<SharedPreferences> prefsProvider;

  public InstrumentTransactionsFragment_MembersInjector(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<InstrumentTransactionsFragment> create(Provider<SharedPreferences> prefsProvider) {
    return new InstrumentTransactionsFragment_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(InstrumentTransactionsFragment instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(InstrumentTransactionsFragment instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }
}
