/*
 * Exposes KeyModule.provide through Dagger's Factory. get delegates to the static provide, whose
 * checkNotNullFromProvides throws if the module returns null.
 */
package de.torvinia.pba.ui.depot.watchlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the key "de.torvinia.pba.ui.depot.watchlist.WatchlistViewModel" from WatchlistViewModel_HiltModules.KeyModule.
 */
public final class WatchlistViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WatchlistViewModel_HiltModules.KeyModule.provide());
  }
}
