/*
 * Assembles an OkHttpClient from five interceptors: HTTP logging, internet, auth, accept-language
 * and add-access-token. get() resolves each provider and passes the instances to
 * AppModule.INSTANCE.provideOkHttpClient, which builds the client. The AddAccessTokenInterceptor
 * input in turn needs SharedPreferences and NetworkServiceRefreshToken, and that service needs an
 * OkHttpClient of its own. Resolving this client therefore walks a chain through those factories.
 */
package de.torvinia.pba.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.torvinia.pba.networking.AcceptLanguageHeaderInterceptor;
import de.torvinia.pba.networking.AddAccessTokenInterceptor;
import de.torvinia.pba.networking.AuthInterceptor;
import de.torvinia.pba.networking.InternetInterceptor;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class AppModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Holds the HttpLoggingInterceptor provider despite its generic name. Its instance becomes the
   * first module argument.
   */
  private final Provider<HttpLoggingInterceptor> interceptorProvider;

  private final Provider<InternetInterceptor> internetInterceptorProvider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  private final Provider<AcceptLanguageHeaderInterceptor> acceptLanguageHeaderInterceptorProvider;

  /**
   * Its get() reaches AppModule_ProvideAddAccessTokenInterceptorFactory when wired to it, which
   * pulls in the refresh-token service and its client.
   */
  private final Provider<AddAccessTokenInterceptor> addAccessTokenInterceptorProvider;

  public AppModule_ProvideOkHttpClientFactory(
      Provider<HttpLoggingInterceptor> interceptorProvider,
      Provider<InternetInterceptor> internetInterceptorProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<AcceptLanguageHeaderInterceptor> acceptLanguageHeaderInterceptorProvider,
      Provider<AddAccessTokenInterceptor> addAccessTokenInterceptorProvider) {
    this.interceptorProvider = interceptorProvider;
    this.internetInterceptorProvider = internetInterceptorProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.acceptLanguageHeaderInterceptorProvider = acceptLanguageHeaderInterceptorProvider;
    this.addAccessTokenInterceptorProvider = addAccessTokenInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are resolved left to right, logging first and add-access-token last. Each call
    // repeats all five lookups and invokes the module again, so this class itself does not
    // guarantee a single client instance.
    return provideOkHttpClient(interceptorProvider.get(), internetInterceptorProvider.get(), authInterceptorProvider.get(), acceptLanguageHeaderInterceptorProvider.get(), addAccessTokenInterceptorProvider.get());
  }

  /**
   * Same as calling the constructor. The providers are stored in the same field order and nothing
   * is resolved yet.
   */
  public static AppModule_ProvideOkHttpClientFactory create(
      Provider<HttpLoggingInterceptor> interceptorProvider,
      Provider<InternetInterceptor> internetInterceptorProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<AcceptLanguageHeaderInterceptor> acceptLanguageHeaderInterceptorProvider,
      Provider<AddAccessTokenInterceptor> addAccessTokenInterceptorProvider) {
    return new AppModule_ProvideOkHttpClientFactory(interceptorProvider, internetInterceptorProvider, authInterceptorProvider, acceptLanguageHeaderInterceptorProvider, addAccessTokenInterceptorProvider);
  }

  /**
   * Static form for callers holding concrete interceptors. Argument order matches the module
   * method exactly.
   */
  public static OkHttpClient provideOkHttpClient(HttpLoggingInterceptor interceptor,
      InternetInterceptor internetInterceptor, AuthInterceptor authInterceptor,
      AcceptLanguageHeaderInterceptor acceptLanguageHeaderInterceptor,
      AddAccessTokenInterceptor addAccessTokenInterceptor) {
    // checkNotNullFromProvides turns a null client from the module into a NullPointerException so
    // that it is never injected.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideOkHttpClient(interceptor, internetInterceptor, authInterceptor, acceptLanguageHeaderInterceptor, addAccessTokenInterceptor));
  }
}
