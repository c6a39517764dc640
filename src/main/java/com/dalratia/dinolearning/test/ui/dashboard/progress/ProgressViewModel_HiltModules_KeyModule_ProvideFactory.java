/*
 * Supplies the String marked with the KeySet qualifier for ProgressViewModel, read from
 * ProgressViewModel_HiltModules.KeyModule.provide(). create() returns the shared holder instance
 * instead of a new factory.
 */
package com.dalratia.dinolearning.test.ui.dashboard.progress;

import checks.NullChecks;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
public final class ProgressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProgressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return ProgressViewModelKeyFactoryHolder.getInstance();
  }

  /**
   * Static, so get() and callers without a factory instance obtain the same key. The key is run
   * through NullChecks.checkNotNull before being returned.
   */
  public static String provide() {
    String key = ProgressViewModel_HiltModules.KeyModule.provide();
    NullChecks.checkNotNull(key);
    return key;
  }
}
