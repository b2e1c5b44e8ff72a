/*
 * A Dagger factory that returns the register view model's key string from KeyModule, passing it
 * through Dagger's null check for provider methods before handing it out.
 */
package de.torvinia.pba.ui.register;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the key "de.torvinia.pba.ui.register.RegisterViewModel" from RegisterViewModel_HiltModules.KeyModule.
 */
public final class RegisterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RegisterViewModel_HiltModules.KeyModule.provide());
  }
}
