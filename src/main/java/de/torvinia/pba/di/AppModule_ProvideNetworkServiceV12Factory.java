/*
 * Mirrors the V11 service factory for NetworkServiceV12: the same four inputs (client, Gson
 * converter, accept-language interceptor, context) are resolved and passed to
 * AppModule.INSTANCE.provideNetworkServiceV12. Because only the module method differs, any
 * difference between the V11 and V12 services comes from AppModule and not from this class.
 */
package de.torvinia.pba.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.torvinia.pba.networking.AcceptLanguageHeaderInterceptor;
import de.torvinia.pba.networking.NetworkServiceV12;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

public final class AppModule_ProvideNetworkServiceV12Factory implements Factory<NetworkServiceV12> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> converterFactoryProvider;

  private final Provider<AcceptLanguageHeaderInterceptor> acceptLanguageHeaderInterceptorProvider;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideNetworkServiceV12Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> converterFactoryProvider,
      Provider<AcceptLanguageHeaderInterceptor> acceptLanguageHeaderInterceptorProvider,
      Provider<Context> contextProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.acceptLanguageHeaderInterceptorProvider = acceptLanguageHeaderInterceptorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkServiceV12 get() {
    // Every call repeats all four lookups and calls the module again. Left-to-right evaluation
    // fixes the order as client, converter, interceptor, context.
    return provideNetworkServiceV12(okHttpClientProvider.get(), converterFactoryProvider.get(), acceptLanguageHeaderInterceptorProvider.get(), contextProvider.get());
  }

  /**
   * Only stores the providers. No dependency is resolved until get() runs.
   */
  public static AppModule_ProvideNetworkServiceV12Factory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> converterFactoryProvider,
      Provider<AcceptLanguageHeaderInterceptor> acceptLanguageHeaderInterceptorProvider,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideNetworkServiceV12Factory(okHttpClientProvider, converterFactoryProvider, acceptLanguageHeaderInterceptorProvider, contextProvider);
  }

  /**
   * Direct path used without providers. The instances go to the module unchanged and in the same
   * order.
   */
  public static NetworkServiceV12 provideNetworkServiceV12(OkHttpClient okHttpClient,
      GsonConverterFactory gsonFactory,
      AcceptLanguageHeaderInterceptor acceptLanguageHeaderInterceptor, Context context) {
    // A null from provideNetworkServiceV12 becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideNetworkServiceV12(okHttpClient, gsonFactory, acceptLanguageHeaderInterceptor, context));
  }
}
