/*
 * Makes InstrumentTransactionsViewModel findable by Hilt's view-model factory. KeyModule,
 * installed in the activity-retained component, puts the view model's fully qualified class name
 * into the @HiltViewModelMap.KeySet string set. BindsModule, installed in the view-model
 * component, holds no bindings.
 */
package de.torvinia.pba.ui.depot.instrument;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * Hilt modules of InstrumentTransactionsViewModel. The component lists both by class; KeyModule names its map key.
 */
public final class InstrumentTransactionsViewModel_HiltModules {
  /**
   * The private constructor keeps this holder from being instantiated; its members are all static
   * nested modules.
   */
  private InstrumentTransactionsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "de.torvinia.pba.ui.depot.instrument.InstrumentTransactionsViewModel";
    }
  }
}
