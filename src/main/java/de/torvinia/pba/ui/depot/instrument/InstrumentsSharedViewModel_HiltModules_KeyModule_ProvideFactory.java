/*
 * Supplies the InstrumentsSharedViewModel key through a Dagger Factory of String. Both get() and
 * provide() delegate to KeyModule.provide().
 */
package de.torvinia.pba.ui.depot.instrument;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the key "de.torvinia.pba.ui.depot.instrument.InstrumentsSharedViewModel" from InstrumentsSharedViewModel_HiltModules.KeyModule.
 */
public final class InstrumentsSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InstrumentsSharedViewModel_HiltModules.KeyModule.provide());
  }
}
