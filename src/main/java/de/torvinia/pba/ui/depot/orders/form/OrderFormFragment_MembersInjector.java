/*
 * Fills the prefs field of an OrderFormFragment that already exists. The constructor, or create,
 * keeps the SharedPreferences Provider. Every injectMembers call asks that provider for one value
 * with get and passes it to the static injectPrefs. That method only assigns the field and can
 * also be called with a value already at hand.
 */
package de.torvinia.pba.ui.depot.orders.form;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the prefs field on a OrderFormFragment that already exists.
 */
public final class OrderFormFragment_MembersInjector implements MembersInjector<OrderFormFragment> {
  private final Provider<SharedPreferences> prefsProvider;

  public OrderFormFragment_MembersInjector(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<OrderFormFragment> create(Provider<SharedPreferences> prefsProvider) {
    return new OrderFormFragment_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(OrderFormFragment instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(OrderFormFragment instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }
}
