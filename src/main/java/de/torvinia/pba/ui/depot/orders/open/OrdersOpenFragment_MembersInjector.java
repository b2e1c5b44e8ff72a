/*
 * Fills the prefs field of an OrdersOpenFragment that already exists. The constructor, or create,
 * holds the SharedPreferences Provider. injectMembers draws one value from it per call with get
 * and passes it to the static injectPrefs. That method only assigns the field and can also be
 * called directly with a value already at hand.
 */
package de.torvinia.pba.ui.depot.orders.open;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the prefs field on a OrdersOpenFragment that already exists.
 */
public final class OrdersOpenFragment_MembersInjector implements MembersInjector<OrdersOpenFragment> {
  private final Provider<SharedPreferences> prefsProvider;

  public OrdersOpenFragment_MembersInjector(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<OrdersOpenFragment> create(Provider<SharedPreferences> prefsProvider) {
    return new OrdersOpenFragment_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(OrdersOpenFragment instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(OrdersOpenFragment instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }
}
