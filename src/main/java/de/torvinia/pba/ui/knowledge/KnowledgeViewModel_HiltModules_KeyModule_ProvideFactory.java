/*
 * Hands Dagger the key string from KeyModule, through get for providers and through the static
 * provide for direct calls.
 */
package de.torvinia.pba.ui.knowledge;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the key "de.torvinia.pba.ui.knowledge.KnowledgeViewModel" from KnowledgeViewModel_HiltModules.KeyModule.
 */
public final class KnowledgeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module ever returns null.
    return Preconditions.checkNotNullFromProvides(KnowledgeViewModel_HiltModules.KeyModule.provide());
  }
}
