/*
 * Builds the MainRepository that MainActivityViewModel receives by injection, from a
 * NetworkServiceV11 supplied by the provider given to create().
 */
package de.torvinia.pba.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.torvinia.pba.data.repository.MainRepository;
import de.torvinia.pba.networking.NetworkServiceV11;

import javax.inject.Provider;

/**
 * Supplies MainRepository through AppModule.provideMainRepository.
 */
public final class AppModule_ProvideMainRepositoryFactory implements Factory<MainRepository> {
  private final Provider<NetworkServiceV11> serviceV11Provider;

  public AppModule_ProvideMainRepositoryFactory(Provider<NetworkServiceV11> serviceV11Provider) {
    this.serviceV11Provider = serviceV11Provider;
  }

  @Override
  public MainRepository get() {
    return provideMainRepository(serviceV11Provider.get());
  }

  public static AppModule_ProvideMainRepositoryFactory create(Provider<NetworkServiceV11> serviceV11Provider) {
    return new AppModule_ProvideMainRepositoryFactory(serviceV11Provider);
  }

  public static MainRepository provideMainRepository(NetworkServiceV11 serviceV11) {
    // Preconditions.checkNotNullFromProvides raises a NullPointerException if
    // AppModule.provideMainRepository returns null, so a provider method that returns null fails
    // at injection time.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMainRepository(serviceV11));
  }
}
