/*
 * Injects the prefs field of a DictionaryFragment that already exists. create wraps a provider,
 * and injectMembers takes one SharedPreferences from it per call and passes it to injectPrefs.
 */
package de.torvinia.pba.ui.knowledge.dictionary;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the prefs field on a DictionaryFragment that already exists.
 */
public final class DictionaryFragment_MembersInjector implements MembersInjector<DictionaryFragment> {
  private final Provider<SharedPreferences> prefsProvider;

  public DictionaryFragment_MembersInjector(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<DictionaryFragment> create(Provider<SharedPreferences> prefsProvider) {
    return new DictionaryFragment_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(DictionaryFragment instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(DictionaryFragment instance, SharedPreferences prefs) {
    // Writes the lateinit property's field directly, which Kotlin exposes with the setter's
    // visibility.
    instance.prefs = prefs;
  }
}
