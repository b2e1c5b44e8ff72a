/*
 * Builds a DepotRepository for the dependency graph by passing a NetworkServiceV11 from the
 * injected provider to AppModule.provideDepotRepository. create() wires the provider in, and get()
 * repeats the lookup and the call each time, since nothing here keeps a result.
 */
package de.torvinia.pba.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.torvinia.pba.data.repository.depot.DepotRepository;
import de.torvinia.pba.networking.NetworkServiceV11;

import javax.inject.Provider;

/**
 * Supplies DepotRepository through AppModule.provideDepotRepository.
 */
public final class AppModule_ProvideDepotRepositoryFactory implements Factory<DepotRepository> {
  private final Provider<NetworkServiceV11> serviceV11Provider;

  public AppModule_ProvideDepotRepositoryFactory(Provider<NetworkServiceV11> serviceV11Provider) {
    this.serviceV11Provider = serviceV11Provider;
  }

  @Override
  public DepotRepository get() {
    return provideDepotRepository(serviceV11Provider.get());
  }

  public static AppModule_ProvideDepotRepositoryFactory create(Provider<NetworkServiceV11> serviceV11Provider) {
    return new AppModule_ProvideDepotRepositoryFactory(serviceV11Provider);
  }

  public static DepotRepository provideDepotRepository(NetworkServiceV11 serviceV11) {
    // checkNotNullFromProvides throws a NullPointerException when AppModule returns null, so get()
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDepotRepository(serviceV11));
  }
}
