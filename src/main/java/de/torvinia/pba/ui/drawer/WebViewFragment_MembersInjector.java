/*
 * Injects the prefs field of a WebViewFragment that already exists. create wraps a provider, and
 * injectMembers takes one SharedPreferences from it per call and passes it to injectPrefs.
 */
package de.torvinia.pba.ui.drawer;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the prefs field on a WebViewFragment that already exists.
 */
public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final Provider<SharedPreferences> prefsProvider;

  public WebViewFragment_MembersInjector(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<WebViewFragment> create(Provider<SharedPreferences> prefsProvider) {
    return new WebViewFragment_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(WebViewFragment instance, SharedPreferences prefs) {
    // Writes the lateinit property's field directly, which works from Java because Kotlin exposes
    // that field with the setter's visibility.
    instance.prefs = prefs;
  }
}
