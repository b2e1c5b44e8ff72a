/*
 * Hands Dagger the key string from KeyModule, through get for providers and through the static
 * provide for direct calls.
 */
package de.torvinia.pba.ui.drawer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the key "de.torvinia.pba.ui.drawer.SettingsViewModel" from SettingsViewModel_HiltModules.KeyModule.
 */
public final class SettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module ever returns null.
    return Preconditions.checkNotNullFromProvides(SettingsViewModel_HiltModules.KeyModule.provide());
  }
}
