/*
 * Supplies StartRepository instances to Dagger, built from two network services that are held as
 * separate providers. get() resolves the V11 provider first, then the V12 one, and passes both to
 * newInstance, which constructs a new repository each time. create and newInstance expose the same
 * wiring statically.
 */
package de.torvinia.pba.data.repository.start;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.torvinia.pba.networking.NetworkServiceV11;
import de.torvinia.pba.networking.NetworkServiceV12;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StartRepository_Factory implements Factory<StartRepository> {
  private final Provider<NetworkServiceV11> serviceV11Provider;

  private final Provider<NetworkServiceV12> serviceV12Provider;

  public StartRepository_Factory(Provider<NetworkServiceV11> serviceV11Provider,
      Provider<NetworkServiceV12> serviceV12Provider) {
    this.serviceV11Provider = serviceV11Provider;
    this.serviceV12Provider = serviceV12Provider;
  }

  @Override
  public StartRepository get() {
    // Both newInstance and the StartRepository constructor take the V11 service before the V12
    // one. Because the two types differ, passing them in the wrong order would not compile rather
    // than mix them up.
    return newInstance(serviceV11Provider.get(), serviceV12Provider.get());
  }

  public static StartRepository_Factory create(Provider<NetworkServiceV11> serviceV11Provider,
      Provider<NetworkServiceV12> serviceV12Provider) {
    return new StartRepository_Factory(serviceV11Provider, serviceV12Provider);
  }

  public static StartRepository newInstance(NetworkServiceV11 serviceV11,
      NetworkServiceV12 serviceV12) {
    return new StartRepository(serviceV11, serviceV12);
  }
}
