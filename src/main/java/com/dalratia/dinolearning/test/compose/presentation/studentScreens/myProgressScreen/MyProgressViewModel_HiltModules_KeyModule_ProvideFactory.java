/*
 * Supplies the string key for MyProgressViewModel in the HiltViewModelMap key set. The key is
 * taken from the key module and passed through a null check.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen;

import preconditions.NullChecks;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MyProgressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the one instance held by ProvideFactoryHolder instead of a new factory.
   */
  public static MyProgressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return ProvideFactoryHolder.getInstance();
  }

  /**
   * get() delegates here; the key from KeyModule.provide goes through checkNotNull before it is
   * returned.
   */
  public static String provide() {
    String key = MyProgressViewModel_HiltModules.KeyModule.provide();
    NullChecks.checkNotNull(key);
    return key;
  }
}
