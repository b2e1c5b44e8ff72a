/*
 * Puts ProfileViewModel's fully qualified class name into the HiltViewModelMap.KeySet set of the
 * activity-retained component. It also installs an empty abstract module in the view-model
 * component. The holder and both modules have private constructors, so none is instantiated from
 * outside, and KeyModule's static provide needs no instance.
 */
package de.torvinia.pba.ui.profile;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * Hilt modules of ProfileViewModel. The component lists both by class; KeyModule names its map key.
 */
public final class ProfileViewModel_HiltModules {
  private ProfileViewModel_HiltModules() {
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
      return "de.torvinia.pba.ui.profile.ProfileViewModel";
    }
  }
}
