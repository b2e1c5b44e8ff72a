/*
 * Supplies NewsFragment with its SharedPreferences once the fragment exists. create and the
 * constructor only store the Provider, and injectMembers reads it on every call and hands the
 * value to injectPrefs. Until either method has run, the lateinit prefs field is unset and reading
 * it throws.
 */
package de.torvinia.pba.ui.knowledge.news;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the prefs field on a NewsFragment that already exists.
 */
public final class NewsFragment_MembersInjector implements MembersInjector<NewsFragment> {
  private final Provider<SharedPreferences> prefsProvider;

  public NewsFragment_MembersInjector(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<NewsFragment> create(Provider<SharedPreferences> prefsProvider) {
    return new NewsFragment_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(NewsFragment instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(NewsFragment instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }
}
