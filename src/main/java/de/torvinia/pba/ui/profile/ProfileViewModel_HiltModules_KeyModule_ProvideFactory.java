/*
 * A Dagger factory that returns the profile view model's key string from KeyModule, passing it
 * through Dagger's null check for provider methods before handing it out.
 */
package de.torvinia.pba.ui.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the key "de.torvinia.pba.ui.profile.ProfileViewModel" from ProfileViewModel_HiltModules.KeyModule.
 */
public final class ProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProfileViewModel_HiltModules.KeyModule.provide());
  }
}
