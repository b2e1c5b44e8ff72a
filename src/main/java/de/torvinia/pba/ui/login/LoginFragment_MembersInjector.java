/*
 * Gives LoginFragment its SharedPreferences after creation. The stored Provider is read once per
 * injectMembers call, and the value goes through the static injectPrefs, which assigns the field.
 * The login observer reads that field to check whether the guided tour was shown, so injection has
 * to happen first.
 */
package de.torvinia.pba.ui.login;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the prefs field on a LoginFragment that already exists.
 */
public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<SharedPreferences> prefsProvider;

  public LoginFragment_MembersInjector(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<LoginFragment> create(Provider<SharedPreferences> prefsProvider) {
    return new LoginFragment_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(LoginFragment instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }
}
