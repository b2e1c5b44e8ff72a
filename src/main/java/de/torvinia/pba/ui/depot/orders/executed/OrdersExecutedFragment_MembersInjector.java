/*
 * Fills the prefs field of an OrdersExecutedFragment that already exists with SharedPreferences.
 * The constructor, or create, keeps the Provider. Each injectMembers call takes one value from it
 * with get and passes it to the static injectPrefs. That method does the plain field assignment
 * and can also be called with a value already at hand.
 */
package de.torvinia.pba.ui.depot.orders.executed;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the prefs field on a OrdersExecutedFragment that already exists.
 */
public final class OrdersExecutedFragment_MembersInjector implements MembersInjector<OrdersExecutedFragment> {
  private final Provider<SharedPreferences> prefsProvider;

  public OrdersExecutedFragment_MembersInjector(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<OrdersExecutedFragment> create(Provider<SharedPreferences> prefsProvider) {
    return new OrdersExecutedFragment_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(OrdersExecutedFragment instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(OrdersExecutedFragment instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }
}
