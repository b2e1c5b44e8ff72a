/*
 * Supplies an OkHttpClient through AppModule.INSTANCE.provideOkHttpClientV12 with exactly the same
 * five input types as AppModule_ProvideOkHttpClientFactory: logging, internet, auth,
 * accept-language and add-access-token. The two classes differ only in which module method they
 * call. Any difference between the clients they produce therefore comes from AppModule.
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

public final class AppModule_ProvideOkHttpClientV12Factory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> interceptorProvider;

  private final Provider<InternetInterceptor> internetInterceptorProvider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  private final Provider<AcceptLanguageHeaderInterceptor> acceptLanguageHeaderInterceptorProvider;

  /**
   * As in the plain client factory, resolving this provider can bring in SharedPreferences and the
   * refresh-token service before the client is built.
   */
  private final Provider<AddAccessTokenInterceptor> addAccessTokenInterceptorProvider;

  public AppModule_ProvideOkHttpClientV12Factory(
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
    // All five providers are resolved on every call, in field order. The module is then invoked
    // once with the results.
    return provideOkHttpClientV12(interceptorProvider.get(), internetInterceptorProvider.get(), authInterceptorProvider.get(), acceptLanguageHeaderInterceptorProvider.get(), addAccessTokenInterceptorProvider.get());
  }

  /**
   * Equivalent to the constructor and free of side effects. No provider is touched.
   */
  public static AppModule_ProvideOkHttpClientV12Factory create(
      Provider<HttpLoggingInterceptor> interceptorProvider,
      Provider<InternetInterceptor> internetInterceptorProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<AcceptLanguageHeaderInterceptor> acceptLanguageHeaderInterceptorProvider,
      Provider<AddAccessTokenInterceptor> addAccessTokenInterceptorProvider) {
    return new AppModule_ProvideOkHttpClientV12Factory(interceptorProvider, internetInterceptorProvider, authInterceptorProvider, acceptLanguageHeaderInterceptorProvider, addAccessTokenInterceptorProvider);
  }

  /**
   * Static variant that skips the providers. The parameter order must match
   * provideOkHttpClientV12, since the values are passed through positionally.
   */
  public static OkHttpClient provideOkHttpClientV12(HttpLoggingInterceptor interceptor,
      InternetInterceptor internetInterceptor, AuthInterceptor authInterceptor,
      AcceptLanguageHeaderInterceptor acceptLanguageHeaderInterceptor,
      AddAccessTokenInterceptor addAccessTokenInterceptor) {
    // Throws NullPointerException if the module returns null, so get() never yields a null client.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideOkHttpClientV12(interceptor, internetInterceptor, authInterceptor, acceptLanguageHeaderInterceptor, addAccessTokenInterceptor));
  }
}
