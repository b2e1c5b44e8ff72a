/*
 * Wraps KeyModule.provide() as a Dagger Factory, so the instance get() and the static provide()
 * both return the same class-name key.
 */
package de.torvinia.pba.ui.depot.positions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the key "de.torvinia.pba.ui.depot.positions.PositionsViewModel" from PositionsViewModel_HiltModules.KeyModule.
 */
public final class PositionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, which the constant string
    // in KeyModule rules out.
    return Preconditions.checkNotNullFromProvides(PositionsViewModel_HiltModules.KeyModule.provide());
  }
}
