/*
 * Provides PositionsRepository by forwarding a NetworkServiceV11 from the injected provider to
 * AppModule.providePositionsRepository, then rejecting a null result.
 */
package de.torvinia.pba.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.torvinia.pba.data.repository.depot.positions.PositionsRepository;
import de.torvinia.pba.networking.NetworkServiceV11;

import javax.inject.Provider;

/**
 * Supplies PositionsRepository through AppModule.providePositionsRepository.
 */
public final class AppModule_ProvidePositionsRepositoryFactory implements Factory<PositionsRepository> {
  private final Provider<NetworkServiceV11> serviceV11Provider;

  public AppModule_ProvidePositionsRepositoryFactory(Provider<NetworkServiceV11> serviceV11Provider) {
    this.serviceV11Provider = serviceV11Provider;
  }

  @Override
  public PositionsRepository get() {
    // The service is obtained first and AppModule builds the repository only after that, so a
    // failure in the provider surfaces before AppModule is called.
    return providePositionsRepository(serviceV11Provider.get());
  }

  public static AppModule_ProvidePositionsRepositoryFactory create(Provider<NetworkServiceV11> serviceV11Provider) {
    return new AppModule_ProvidePositionsRepositoryFactory(serviceV11Provider);
  }

  public static PositionsRepository providePositionsRepository(NetworkServiceV11 serviceV11) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePositionsRepository(serviceV11));
  }
}
