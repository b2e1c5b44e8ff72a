/*
 * Supplies an AddAccessTokenInterceptor to Dagger by reading the SharedPreferences and
 * NetworkServiceRefreshToken providers and handing both values to
 * AppModule.INSTANCE.provideAddAccessTokenInterceptor. get() is the injection path. create() and
 * the constructor only store the providers, and the static method builds the interceptor from
 * instances the caller already holds.
 */
package de.torvinia.pba.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.torvinia.pba.networking.AddAccessTokenInterceptor;
import de.torvinia.pba.networking.NetworkServiceRefreshToken;

import javax.inject.Provider;

public final class AppModule_ProvideAddAccessTokenInterceptorFactory implements Factory<AddAccessTokenInterceptor> {
  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<NetworkServiceRefreshToken> networkServiceRefreshTokenProvider;

  public AppModule_ProvideAddAccessTokenInterceptorFactory(
      Provider<SharedPreferences> prefsProvider,
      Provider<NetworkServiceRefreshToken> networkServiceRefreshTokenProvider) {
    this.prefsProvider = prefsProvider;
    this.networkServiceRefreshTokenProvider = networkServiceRefreshTokenProvider;
  }

  @Override
  public AddAccessTokenInterceptor get() {
    // Each call resolves both providers again, prefs first and then the refresh-token service,
    // because Java evaluates arguments left to right. Nothing is kept in this class between calls.
    return provideAddAccessTokenInterceptor(prefsProvider.get(), networkServiceRefreshTokenProvider.get());
  }

  public static AppModule_ProvideAddAccessTokenInterceptorFactory create(
      Provider<SharedPreferences> prefsProvider,
      Provider<NetworkServiceRefreshToken> networkServiceRefreshTokenProvider) {
    return new AppModule_ProvideAddAccessTokenInterceptorFactory(prefsProvider, networkServiceRefreshTokenProvider);
  }

  public static AddAccessTokenInterceptor provideAddAccessTokenInterceptor(
      SharedPreferences prefs, NetworkServiceRefreshToken networkServiceRefreshToken) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // missing interceptor fails here rather than at its first use.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAddAccessTokenInterceptor(prefs, networkServiceRefreshToken));
  }
}
