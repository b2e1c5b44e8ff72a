/*
 * Lets the dependency graph build an AcceptLanguageHeaderInterceptor from SharedPreferences.
 * create wraps the preferences provider, get asks that provider for the preferences on each call,
 * and the static method calls AppModule with them. The static method can also be used without a
 * factory instance.
 */
package de.torvinia.pba.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.torvinia.pba.networking.AcceptLanguageHeaderInterceptor;

import javax.inject.Provider;

/**
 * Supplies AcceptLanguageHeaderInterceptor through AppModule.provideAcceptLanguageHeaderInterceptor.
 */
public final class AppModule_ProvideAcceptLanguageHeaderInterceptorFactory implements Factory<AcceptLanguageHeaderInterceptor> {
  private final Provider<SharedPreferences> prefsProvider;

  public AppModule_ProvideAcceptLanguageHeaderInterceptorFactory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public AcceptLanguageHeaderInterceptor get() {
    // Each call fetches the preferences again and calls AppModule again; nothing is cached here.
    return provideAcceptLanguageHeaderInterceptor(prefsProvider.get());
  }

  public static AppModule_ProvideAcceptLanguageHeaderInterceptorFactory create(Provider<SharedPreferences> prefsProvider) {
    return new AppModule_ProvideAcceptLanguageHeaderInterceptorFactory(prefsProvider);
  }

  public static AcceptLanguageHeaderInterceptor provideAcceptLanguageHeaderInterceptor(SharedPreferences prefs) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAcceptLanguageHeaderInterceptor(prefs));
  }
}
