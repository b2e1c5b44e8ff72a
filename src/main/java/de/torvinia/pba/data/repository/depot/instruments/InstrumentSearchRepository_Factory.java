/*
 * Supplies InstrumentSearchRepository instances to Dagger. Each get() asks the stored provider for
 * a NetworkServiceV11 and passes it to newInstance, so every call yields a new repository. The
 * static create and newInstance offer the same two paths without needing an existing factory.
 */
package de.torvinia.pba.data.repository.depot.instruments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.torvinia.pba.networking.NetworkServiceV11;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstrumentSearchRepository_Factory implements Factory<InstrumentSearchRepository> {
  private final Provider<NetworkServiceV11> serviceProvider;

  public InstrumentSearchRepository_Factory(Provider<NetworkServiceV11> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public InstrumentSearchRepository get() {
    // The service is fetched here rather than in the constructor, so the dependency is resolved
    // per request and not when the factory is made.
    return newInstance(serviceProvider.get());
  }

  public static InstrumentSearchRepository_Factory create(
      Provider<NetworkServiceV11> serviceProvider) {
    return new InstrumentSearchRepository_Factory(serviceProvider);
  }

  public static InstrumentSearchRepository newInstance(NetworkServiceV11 service) {
    return new InstrumentSearchRepository(service);
  }
}
