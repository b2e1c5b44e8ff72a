/*
 * Injects SharedPreferences into a MarketNewsYoutubeFragment after it has been constructed. create
 * and the constructor only keep the Provider. Each injectMembers call asks that Provider once and
 * passes the value to the static injectPrefs, which writes the field directly, so injectPrefs also
 * works without any Provider.
 */
package de.torvinia.pba.ui.knowledge.news;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the prefs field on a MarketNewsYoutubeFragment that already exists.
 */
public final class MarketNewsYoutubeFragment_MembersInjector implements MembersInjector<MarketNewsYoutubeFragment> {
  private final Provider<SharedPreferences> prefsProvider;

  public MarketNewsYoutubeFragment_MembersInjector(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<MarketNewsYoutubeFragment> create(Provider<SharedPreferences> prefsProvider) {
    return new MarketNewsYoutubeFragment_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(MarketNewsYoutubeFragment instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(MarketNewsYoutubeFragment instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }
}
