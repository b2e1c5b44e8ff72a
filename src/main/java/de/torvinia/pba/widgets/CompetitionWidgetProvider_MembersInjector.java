/*
 * Sets the prefs and networkService fields on a CompetitionWidgetProvider after it has been
 * created. Two providers are kept, one per field; injectMembers draws a value from each and writes
 * it through the static inject methods, which can also be called alone to set just one field.
 */
package de.torvinia.pba.widgets;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import de.torvinia.pba.networking.NetworkServiceV11;

import javax.inject.Provider;

public final class CompetitionWidgetProvider_MembersInjector implements MembersInjector<CompetitionWidgetProvider> {
  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<NetworkServiceV11> networkServiceProvider;

  public CompetitionWidgetProvider_MembersInjector(Provider<SharedPreferences> prefsProvider,
      Provider<NetworkServiceV11> networkServiceProvider) {
    this.prefsProvider = prefsProvider;
    this.networkServiceProvider = networkServiceProvider;
  }

  public static MembersInjector<CompetitionWidgetProvider> create(
      Provider<SharedPreferences> prefsProvider,
      Provider<NetworkServiceV11> networkServiceProvider) {
    return new CompetitionWidgetProvider_MembersInjector(prefsProvider, networkServiceProvider);
  }

  @Override
  public void injectMembers(CompetitionWidgetProvider instance) {
    // Order is prefs, then networkService; nothing here checks for null, so whatever the providers
    // return is stored unchanged.
    injectPrefs(instance, prefsProvider.get());
    injectNetworkService(instance, networkServiceProvider.get());
  }

  public static void injectPrefs(CompetitionWidgetProvider instance, SharedPreferences prefs) {
    // Writing the field from this class requires prefs and networkService to be visible in this
    // package, so neither can be private.
    instance.prefs = prefs;
  }

  public static void injectNetworkService(CompetitionWidgetProvider instance,
      NetworkServiceV11 networkService) {
    instance.networkService = networkService;
  }
}
