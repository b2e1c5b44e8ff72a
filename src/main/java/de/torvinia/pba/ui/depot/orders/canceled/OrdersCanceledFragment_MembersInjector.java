/*
 * Dagger members injector for OrdersCanceledFragment. injectMembers takes a SharedPreferences from
 * the provider on each call and injectPrefs assigns it. The adapters read prefs only when a row is
 * tapped, so it is set by then.
 */
package de.torvinia.pba.ui.depot.orders.canceled;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the prefs field on a OrdersCanceledFragment that already exists.
 */
public final class OrdersCanceledFragment_MembersInjector implements MembersInjector<OrdersCanceledFragment> {
  private final Provider<SharedPreferences> prefsProvider;

  public OrdersCanceledFragment_MembersInjector(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<OrdersCanceledFragment> create(Provider<SharedPreferences> prefsProvider) {
    return new OrdersCanceledFragment_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(OrdersCanceledFragment instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(OrdersCanceledFragment instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }
}
