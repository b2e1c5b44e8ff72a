package de.torvinia.pba.ui.knowledge.videos;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the prefs field on a VideosFragment that already exists.
 */
public final class VideosFragment_MembersInjector implements MembersInjector<VideosFragment> {
  private final Provider<SharedPreferences> prefsProvider;

  public VideosFragment_MembersInjector(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<VideosFragment> create(Provider<SharedPreferences> prefsProvider) {
    return new VideosFragment_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(VideosFragment instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(VideosFragment instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }
}
