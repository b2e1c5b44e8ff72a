/*
 * Dagger members injector that fills InstrumentInfoFragment.prefs. injectMembers asks the provider
 * for a value on every call and hands it to injectPrefs, which assigns the field directly. Until
 * this runs, the fragment's lateinit prefs is unset, and reading it throws.
 */
package de.torvinia.pba.ui.depot.instrument;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the prefs field on a InstrumentInfoFragment that already exists.
 */
public final class InstrumentInfoFragment_MembersInjector implements MembersInjector<InstrumentInfoFragment> {
  private final Provider<SharedPreferences> prefsProvider;

  public InstrumentInfoFragment_MembersInjector(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<InstrumentInfoFragment> create(Provider<SharedPreferences> prefsProvider) {
    return new InstrumentInfoFragment_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(InstrumentInfoFragment instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(InstrumentInfoFragment instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }
}
