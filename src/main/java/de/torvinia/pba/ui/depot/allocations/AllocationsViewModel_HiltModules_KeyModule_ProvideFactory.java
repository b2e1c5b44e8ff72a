/*
 * Lets Dagger get the key string either as a Factory instance through get or statically through
 * provide.
 */
package de.torvinia.pba.ui.depot.allocations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the key "de.torvinia.pba.ui.depot.allocations.AllocationsViewModel" from AllocationsViewModel_HiltModules.KeyModule.
 */
public final class AllocationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // Throws if the module returns null, which the constant string never is.
    return Preconditions.checkNotNullFromProvides(AllocationsViewModel_HiltModules.KeyModule.provide());
  }
}
