/*
 * Supplies OrderFormRepository instances to Dagger. get() pulls a NetworkServiceV11 from the held
 * provider and hands it to newInstance, which constructs a fresh repository on every call. create
 * wraps a provider in a factory, while newInstance builds directly from a service that has already
 * been resolved.
 */
package de.torvinia.pba.data.repository.depot.form;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.torvinia.pba.networking.NetworkServiceV11;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderFormRepository_Factory implements Factory<OrderFormRepository> {
  /**
   * Not read at construction; it is asked for a service only when get() runs, once per call.
   */
  private final Provider<NetworkServiceV11> serviceV11Provider;

  public OrderFormRepository_Factory(Provider<NetworkServiceV11> serviceV11Provider) {
    this.serviceV11Provider = serviceV11Provider;
  }

  @Override
  public OrderFormRepository get() {
    return newInstance(serviceV11Provider.get());
  }

  public static OrderFormRepository_Factory create(
      Provider<NetworkServiceV11> serviceV11Provider) {
    return new OrderFormRepository_Factory(serviceV11Provider);
  }

  public static OrderFormRepository newInstance(NetworkServiceV11 serviceV11) {
    return new OrderFormRepository(serviceV11);
  }
}
