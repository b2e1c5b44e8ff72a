/*
 * Supplies AuthInterceptor from AppModule without dependencies. Because the factory holds no
 * state, create always returns one shared instance, and get simply calls the static method.
 */
package de.torvinia.pba.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.torvinia.pba.networking.AuthInterceptor;

/**
 * Supplies AuthInterceptor through AppModule.provideAuthInterceptor.
 */
public final class AppModule_ProvideAuthInterceptorFactory implements Factory<AuthInterceptor> {
  @Override
  public AuthInterceptor get() {
    return provideAuthInterceptor();
  }

  public static AppModule_ProvideAuthInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthInterceptor provideAuthInterceptor() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAuthInterceptor());
  }

  /**
   * The holder class is initialized on first access, so the shared factory is created on the first
   * create call.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideAuthInterceptorFactory INSTANCE = new AppModule_ProvideAuthInterceptorFactory();
  }
}
