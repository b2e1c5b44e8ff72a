/*
 * Exposes KeyModule.provide as a Factory. Both get and the static provide return that key after
 * checkNotNullFromProvides rejects a null result.
 */
package de.torvinia.pba.ui.depot.orders.form;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the key "de.torvinia.pba.ui.depot.orders.form.OrderFormViewModel" from OrderFormViewModel_HiltModules.KeyModule.
 */
public final class OrderFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OrderFormViewModel_HiltModules.KeyModule.provide());
  }
}
