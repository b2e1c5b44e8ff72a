/*
 * Assembles a second OkHttpClient through AppModule.INSTANCE.provideOkHttpClientRefreshToken. It
 * uses the same logging, internet, auth and accept-language interceptors as the plain client
 * factory, but puts an AddRefreshTokenInterceptor in the fifth slot in place of an
 * AddAccessTokenInterceptor. This factory and AppModule_ProvideOkHttpClientFactory both implement
 * Factory<OkHttpClient>, so their results share one Java type. Code that changes either must keep
 * track of which module method each one calls.
 */
package de.torvinia.pba.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.torvinia.pba.networking.AcceptLanguageHeaderInterceptor;
import de.torvinia.pba.networking.AddRefreshTokenInterceptor;
import de.torvinia.pba.networking.AuthInterceptor;
import de.torvinia.pba.networking.InternetInterceptor;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class AppModule_ProvideOkHttpClientRefreshTokenFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> interceptorProvider;

  private final Provider<InternetInterceptor> internetInterceptorProvider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  private final Provider<AcceptLanguageHeaderInterceptor> acceptLanguageHeaderInterceptorProvider;

  /**
   * This is the only provider whose type differs from the access-token client factories. Its
   * instance is always passed as the last module argument.
   */
  private final Provider<AddRefreshTokenInterceptor> addRefreshTokenInterceptorProvider;

  public AppModule_ProvideOkHttpClientRefreshTokenFactory(
      Provider<HttpLoggingInterceptor> interceptorProvider,
      Provider<InternetInterceptor> internetInterceptorProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<AcceptLanguageHeaderInterceptor> acceptLanguageHeaderInterceptorProvider,
      Provider<AddRefreshTokenInterceptor> addRefreshTokenInterceptorProvider) {
    this.interceptorProvider = interceptorProvider;
    this.internetInterceptorProvider = internetInterceptorProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.acceptLanguageHeaderInterceptorProvider = acceptLanguageHeaderInterceptorProvider;
    this.addRefreshTokenInterceptorProvider = addRefreshTokenInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Performs five lookups per call, resolved left to right. An exception from any provider
    // propagates before provideOkHttpClientRefreshToken runs.
    return provideOkHttpClientRefreshToken(interceptorProvider.get(), internetInterceptorProvider.get(), authInterceptorProvider.get(), acceptLanguageHeaderInterceptorProvider.get(), addRefreshTokenInterceptorProvider.get());
  }

  /**
   * Stores the providers without resolving them, exactly as the constructor does.
   */
  public static AppModule_ProvideOkHttpClientRefreshTokenFactory create(
      Provider<HttpLoggingInterceptor> interceptorProvider,
      Provider<InternetInterceptor> internetInterceptorProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<AcceptLanguageHeaderInterceptor> acceptLanguageHeaderInterceptorProvider,
      Provider<AddRefreshTokenInterceptor> addRefreshTokenInterceptorProvider) {
    return new AppModule_ProvideOkHttpClientRefreshTokenFactory(interceptorProvider, internetInterceptorProvider, authInterceptorProvider, acceptLanguageHeaderInterceptorProvider, addRefreshTokenInterceptorProvider);
  }

  /**
   * Direct builder for callers that already hold the five interceptors. They are forwarded
   * unchanged to the module.
   */
  public static OkHttpClient provideOkHttpClientRefreshToken(HttpLoggingInterceptor interceptor,
      InternetInterceptor internetInterceptor, AuthInterceptor authInterceptor,
      AcceptLanguageHeaderInterceptor acceptLanguageHeaderInterceptor,
      AddRefreshTokenInterceptor addRefreshTokenInterceptor) {
    // A null client from the module raises a NullPointerException here rather than being handed
    // on.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideOkHttpClientRefreshToken(interceptor, internetInterceptor, authInterceptor, acceptLanguageHeaderInterceptor, addRefreshTokenInterceptor));
  }
}
