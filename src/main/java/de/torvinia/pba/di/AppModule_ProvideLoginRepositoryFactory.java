/*
 * Supplies LoginRepository. get() takes a NetworkServiceV11 from the stored provider and passes it
 * to AppModule.provideLoginRepository, and the result is checked for null.
 */
package de.torvinia.pba.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.torvinia.pba.data.repository.login.LoginRepository;
import de.torvinia.pba.networking.NetworkServiceV11;

import javax.inject.Provider;

/**
 * Supplies LoginRepository through AppModule.provideLoginRepository.
 */
public final class AppModule_ProvideLoginRepositoryFactory implements Factory<LoginRepository> {
  private final Provider<NetworkServiceV11> serviceV11Provider;

  public AppModule_ProvideLoginRepositoryFactory(Provider<NetworkServiceV11> serviceV11Provider) {
    this.serviceV11Provider = serviceV11Provider;
  }

  @Override
  public LoginRepository get() {
    return provideLoginRepository(serviceV11Provider.get());
  }

  /**
   * The provider is only stored here and is first asked for a service when get() runs, so building
   * the factory never builds the network service.
   */
  public static AppModule_ProvideLoginRepositoryFactory create(Provider<NetworkServiceV11> serviceV11Provider) {
    return new AppModule_ProvideLoginRepositoryFactory(serviceV11Provider);
  }

  public static LoginRepository provideLoginRepository(NetworkServiceV11 serviceV11) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLoginRepository(serviceV11));
  }
}
