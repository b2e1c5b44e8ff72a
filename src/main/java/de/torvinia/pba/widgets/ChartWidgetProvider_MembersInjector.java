/*
 * Sets the prefs and networkService fields on a ChartWidgetProvider that has already been created.
 * The injector keeps one provider per field; injectMembers pulls a value from each and hands it to
 * the matching static setter, which writes the field directly.
 */
package de.torvinia.pba.widgets;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import de.torvinia.pba.networking.NetworkServiceV11;

import javax.inject.Provider;

public final class ChartWidgetProvider_MembersInjector implements MembersInjector<ChartWidgetProvider> {
  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<NetworkServiceV11> networkServiceProvider;

  public ChartWidgetProvider_MembersInjector(Provider<SharedPreferences> prefsProvider,
      Provider<NetworkServiceV11> networkServiceProvider) {
    this.prefsProvider = prefsProvider;
    this.networkServiceProvider = networkServiceProvider;
  }

  public static MembersInjector<ChartWidgetProvider> create(
      Provider<SharedPreferences> prefsProvider,
      Provider<NetworkServiceV11> networkServiceProvider) {
    return new ChartWidgetProvider_MembersInjector(prefsProvider, networkServiceProvider);
  }

  @Override
  public void injectMembers(ChartWidgetProvider instance) {
    // Prefs are set before the network service, and each call asks both providers again, so
    // injecting the same instance twice replaces both fields.
    injectPrefs(instance, prefsProvider.get());
    injectNetworkService(instance, networkServiceProvider.get());
  }

  public static void injectPrefs(ChartWidgetProvider instance, SharedPreferences prefs) {
    // Because this class assigns the field directly, prefs in ChartWidgetProvider cannot be
    // private.
    instance.prefs = prefs;
  }

  public static void injectNetworkService(ChartWidgetProvider instance,
      NetworkServiceV11 networkService) {
    instance.networkService = networkService;
  }
}
