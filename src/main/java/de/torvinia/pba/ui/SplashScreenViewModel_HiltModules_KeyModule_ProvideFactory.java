/*
 * Factory form of SplashScreenViewModel's KeyModule.provide. It holds no state, and the null check
 * never fires because provide() returns a fixed string.
 */
package de.torvinia.pba.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the key "de.torvinia.pba.ui.SplashScreenViewModel" from SplashScreenViewModel_HiltModules.KeyModule.
 */
public final class SplashScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SplashScreenViewModel_HiltModules.KeyModule.provide());
  }
}
