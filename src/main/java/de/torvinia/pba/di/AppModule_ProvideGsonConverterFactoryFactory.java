/*
 * Supplies AppModule's GsonConverterFactory through a factory with no inputs and no state, so
 * create() always returns one shared instance.
 */
package de.torvinia.pba.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Supplies GsonConverterFactory through AppModule.provideGsonConverterFactory.
 */
public final class AppModule_ProvideGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  @Override
  public GsonConverterFactory get() {
    return provideGsonConverterFactory();
  }

  public static AppModule_ProvideGsonConverterFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GsonConverterFactory provideGsonConverterFactory() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGsonConverterFactory());
  }

  /**
   * The JVM initializes this holder once, on the first create() call, so the shared factory is
   * built lazily and every caller gets the same object.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideGsonConverterFactoryFactory INSTANCE = new AppModule_ProvideGsonConverterFactoryFactory();
  }
}
