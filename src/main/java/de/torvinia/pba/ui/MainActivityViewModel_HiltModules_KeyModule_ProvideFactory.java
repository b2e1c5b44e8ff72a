/*
 * Factory form of KeyModule.provide. It is stateless and returns the MainActivityViewModel key
 * string, and the null check cannot fail because provide() returns a constant.
 */
package de.torvinia.pba.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the key "de.torvinia.pba.ui.MainActivityViewModel" from MainActivityViewModel_HiltModules.KeyModule.
 */
public final class MainActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MainActivityViewModel_HiltModules.KeyModule.provide());
  }
}
