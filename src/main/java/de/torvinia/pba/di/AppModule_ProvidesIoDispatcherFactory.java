/*
 * Exposes AppModule's CoroutineDispatcher through a stateless factory. create() returns the one
 * holder instance, and get() asks AppModule on every call.
 */
package de.torvinia.pba.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies CoroutineDispatcher through AppModule.providesIoDispatcher.
 */
public final class AppModule_ProvidesIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesIoDispatcher();
  }

  public static AppModule_ProvidesIoDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesIoDispatcher() {
    // A null dispatcher from AppModule ends in a NullPointerException here, not in a coroutine
    // that uses it.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesIoDispatcher());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvidesIoDispatcherFactory INSTANCE = new AppModule_ProvidesIoDispatcherFactory();
  }
}
