/*
 * Builds InstrumentDetailsViewModel objects for Dagger: the factory holds one provider for an IO
 * coroutine dispatcher and one for an instruments repository, and each get() asks both providers
 * for a value and passes them to the constructor through newInstance.
 */
package de.torvinia.pba.ui.depot.instrument;

import dagger.internal.Factory;

import de.torvinia.pba.data.repository.depot.instruments.InstrumentsRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class InstrumentDetailsViewModel_Factory implements Factory<InstrumentDetailsViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<InstrumentsRepository> repositoryProvider;

  public InstrumentDetailsViewModel_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<InstrumentsRepository> repositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InstrumentDetailsViewModel get() {
    // The dispatcher is fetched before the repository, matching the constructor's parameter order;
    // whether repeated calls get the same objects depends on the providers.
    return newInstance(ioDispatcherProvider.get(), repositoryProvider.get());
  }

  public static InstrumentDetailsViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<InstrumentsRepository> repositoryProvider) {
    return new InstrumentDetailsViewModel_Factory(ioDispatcherProvider, repositoryProvider);
  }

  /**
   * Being static, this lets code that already holds both dependencies build the view model without
   * a factory or providers.
   */
  public static InstrumentDetailsViewModel newInstance(CoroutineDispatcher ioDispatcher,
      InstrumentsRepository repository) {
    return new InstrumentDetailsViewModel(ioDispatcher, repository);
  }
}
