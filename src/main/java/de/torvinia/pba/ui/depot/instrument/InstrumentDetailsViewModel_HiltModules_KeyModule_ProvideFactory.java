/*
 * Wraps KeyModule.provide() in a Dagger Factory of String, so the key-set entry can be read
 * through a Provider.
 */
package de.torvinia.pba.ui.depot.instrument;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the key "de.torvinia.pba.ui.depot.instrument.InstrumentDetailsViewModel" from InstrumentDetailsViewModel_HiltModules.KeyModule.
 */
public final class InstrumentDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null; here it always returns
    // a literal.
    return Preconditions.checkNotNullFromProvides(InstrumentDetailsViewModel_HiltModules.KeyModule.provide());
  }
}
