/*
 * Produces an InstrumentsRepository by fetching a NetworkServiceV11 from its provider and handing
 * it to AppModule.provideInstrumentsRepository. The static provideInstrumentsRepository lets
 * callers that already hold the service skip the factory object.
 */
package de.torvinia.pba.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.torvinia.pba.data.repository.depot.instruments.InstrumentsRepository;
import de.torvinia.pba.networking.NetworkServiceV11;

import javax.inject.Provider;

/**
 * Supplies InstrumentsRepository through AppModule.provideInstrumentsRepository.
 */
public final class AppModule_ProvideInstrumentsRepositoryFactory implements Factory<InstrumentsRepository> {
  private final Provider<NetworkServiceV11> serviceV11Provider;

  public AppModule_ProvideInstrumentsRepositoryFactory(Provider<NetworkServiceV11> serviceV11Provider) {
    this.serviceV11Provider = serviceV11Provider;
  }

  @Override
  public InstrumentsRepository get() {
    // The service is fetched on every call. Whether each call gets the same service object depends
    // on the provider passed to create(), not on this class.
    return provideInstrumentsRepository(serviceV11Provider.get());
  }

  public static AppModule_ProvideInstrumentsRepositoryFactory create(Provider<NetworkServiceV11> serviceV11Provider) {
    return new AppModule_ProvideInstrumentsRepositoryFactory(serviceV11Provider);
  }

  public static InstrumentsRepository provideInstrumentsRepository(NetworkServiceV11 serviceV11) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideInstrumentsRepository(serviceV11));
  }
}
