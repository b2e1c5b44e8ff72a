/*
 * Dagger Factory of String that returns the CanceledExpiredOrdersViewModel key from
 * KeyModule.provide(), both through get() and through the static provide().
 */
package de.torvinia.pba.ui.depot.orders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the key "de.torvinia.pba.ui.depot.orders.CanceledExpiredOrdersViewModel" from CanceledExpiredOrdersViewModel_HiltModules.KeyModule.
 */
public final class CanceledExpiredOrdersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CanceledExpiredOrdersViewModel_HiltModules.KeyModule.provide());
  }
}
