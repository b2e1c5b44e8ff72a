/*
 * Builds the NetworkServiceRefreshToken binding from an OkHttpClient, a GsonConverterFactory and a
 * Context, and leaves the construction itself to
 * AppModule.INSTANCE.provideNetworkServiceRefreshToken. The providers are captured at construction
 * and read only inside get(), so creating this factory resolves nothing.
 */
package de.torvinia.pba.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.torvinia.pba.networking.NetworkServiceRefreshToken;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

public final class AppModule_ProvideNetworkServiceRefreshTokenFactory implements Factory<NetworkServiceRefreshToken> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> converterFactoryProvider;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideNetworkServiceRefreshTokenFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> converterFactoryProvider,
      Provider<Context> contextProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkServiceRefreshToken get() {
    // Resolves the providers in the order client, converter, context on every call. This class
    // caches nothing, so whether repeated calls yield the same service depends on the providers
    // and the module.
    return provideNetworkServiceRefreshToken(okHttpClientProvider.get(), converterFactoryProvider.get(), contextProvider.get());
  }

  public static AppModule_ProvideNetworkServiceRefreshTokenFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> converterFactoryProvider, Provider<Context> contextProvider) {
    return new AppModule_ProvideNetworkServiceRefreshTokenFactory(okHttpClientProvider, converterFactoryProvider, contextProvider);
  }

  /**
   * Static entry point that bypasses the providers and passes its arguments straight through in
   * the same order, with gsonFactory as the converter.
   */
  public static NetworkServiceRefreshToken provideNetworkServiceRefreshToken(
      OkHttpClient okHttpClient, GsonConverterFactory gsonFactory, Context context) {
    // A null result from the module raises a NullPointerException here, so callers of get() never
    // receive null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideNetworkServiceRefreshToken(okHttpClient, gsonFactory, context));
  }
}
