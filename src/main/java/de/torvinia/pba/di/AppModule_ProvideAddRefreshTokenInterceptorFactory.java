/*
 * Lets the dependency graph build an AddRefreshTokenInterceptor from SharedPreferences. create
 * stores the provider, and get asks it for the preferences on every call before calling AppModule
 * through the static method. Callers can also use the static method directly.
 */
package de.torvinia.pba.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.torvinia.pba.networking.AddRefreshTokenInterceptor;

import javax.inject.Provider;

/**
 * Supplies AddRefreshTokenInterceptor through AppModule.provideAddRefreshTokenInterceptor.
 */
public final class AppModule_ProvideAddRefreshTokenInterceptorFactory implements Factory<AddRefreshTokenInterceptor> {
  private final Provider<SharedPreferences> prefsProvider;

  public AppModule_ProvideAddRefreshTokenInterceptorFactory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public AddRefreshTokenInterceptor get() {
    // No result is kept, so two get calls make two calls to AppModule.
    return provideAddRefreshTokenInterceptor(prefsProvider.get());
  }

  public static AppModule_ProvideAddRefreshTokenInterceptorFactory create(Provider<SharedPreferences> prefsProvider) {
    return new AppModule_ProvideAddRefreshTokenInterceptorFactory(prefsProvider);
  }

  public static AddRefreshTokenInterceptor provideAddRefreshTokenInterceptor(SharedPreferences prefs) {
    // Fails with NullPointerException if AppModule hands back null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAddRefreshTokenInterceptor(prefs));
  }
}
