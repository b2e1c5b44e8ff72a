/*
 * Hands Dagger the key string from KeyModule, through get for providers and through the static
 * provide for direct calls.
 */
package de.torvinia.pba.ui.guided_tour;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the key "de.torvinia.pba.ui.guided_tour.GuidedTourViewModel" from GuidedTourViewModel_HiltModules.KeyModule.
 */
public final class GuidedTourViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module ever returns null.
    return Preconditions.checkNotNullFromProvides(GuidedTourViewModel_HiltModules.KeyModule.provide());
  }
}
