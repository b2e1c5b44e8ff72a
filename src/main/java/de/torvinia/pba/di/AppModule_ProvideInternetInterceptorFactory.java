/*
 * Creates an InternetInterceptor from a Context taken from the injected provider, via
 * AppModule.provideInternetInterceptor. create() stores the Context provider, and every get()
 * builds through AppModule again.
 */
package de.torvinia.pba.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.torvinia.pba.networking.InternetInterceptor;

import javax.inject.Provider;

/**
 * Supplies InternetInterceptor through AppModule.provideInternetInterceptor.
 */
public final class AppModule_ProvideInternetInterceptorFactory implements Factory<InternetInterceptor> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideInternetInterceptorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InternetInterceptor get() {
    return provideInternetInterceptor(contextProvider.get());
  }

  public static AppModule_ProvideInternetInterceptorFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideInternetInterceptorFactory(contextProvider);
  }

  public static InternetInterceptor provideInternetInterceptor(Context context) {
    // A null from AppModule fails here with a NullPointerException, not later where the
    // interceptor is used.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideInternetInterceptor(context));
  }
}
