/*
 * Produces the SplashScreenRepository the same way as the other repository factories. It resolves
 * NetworkServiceV11 and NetworkServiceV12 and hands both to
 * AppModule.INSTANCE.provideSplashScreenRepository. Nothing is resolved at construction, and
 * nothing is cached between calls to get().
 */
package de.torvinia.pba.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.torvinia.pba.data.repository.SplashScreenRepository;
import de.torvinia.pba.networking.NetworkServiceV11;
import de.torvinia.pba.networking.NetworkServiceV12;

import javax.inject.Provider;

public final class AppModule_ProvideSplashScreenRepositoryFactory implements Factory<SplashScreenRepository> {
  private final Provider<NetworkServiceV11> serviceV11Provider;

  private final Provider<NetworkServiceV12> serviceV12Provider;

  public AppModule_ProvideSplashScreenRepositoryFactory(
      Provider<NetworkServiceV11> serviceV11Provider,
      Provider<NetworkServiceV12> serviceV12Provider) {
    this.serviceV11Provider = serviceV11Provider;
    this.serviceV12Provider = serviceV12Provider;
  }

  @Override
  public SplashScreenRepository get() {
    // Performs two lookups per call, V11 first. If the V11 provider throws, the V12 service is
    // never requested and the module is not called.
    return provideSplashScreenRepository(serviceV11Provider.get(), serviceV12Provider.get());
  }

  public static AppModule_ProvideSplashScreenRepositoryFactory create(
      Provider<NetworkServiceV11> serviceV11Provider,
      Provider<NetworkServiceV12> serviceV12Provider) {
    return new AppModule_ProvideSplashScreenRepositoryFactory(serviceV11Provider, serviceV12Provider);
  }

  /**
   * Static path for callers that already hold both services. They are passed to the module in the
   * same order.
   */
  public static SplashScreenRepository provideSplashScreenRepository(NetworkServiceV11 serviceV11,
      NetworkServiceV12 serviceV12) {
    // Guards against a null return from the module by throwing NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSplashScreenRepository(serviceV11, serviceV12));
  }
}
