/*
 * Exposes KeyModule.provide as a Factory. Both get and the static provide return that name after
 * checkNotNullFromProvides, which throws if the @Provides method yields null.
 */
package de.torvinia.pba.ui.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the key "de.torvinia.pba.ui.login.LoginViewModel" from LoginViewModel_HiltModules.KeyModule.
 */
public final class LoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LoginViewModel_HiltModules.KeyModule.provide());
  }
}
