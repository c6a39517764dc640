/*
 * Supplies the string key for TeachersViewModel by delegating to
 * TeachersViewModel_HiltModules.KeyModule.provide, and hands out one shared factory object.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers;

import checks.NullChecks;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class TeachersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the holder's shared instance instead of allocating, so every create call yields the
   * same object.
   */
  public static TeachersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return TeachersViewModelKeyFactoryHolder.getInstance();
  }

  /**
   * The key from KeyModule.provide goes through NullChecks.requireNonNull before it is returned;
   * get simply forwards here.
   */
  public static String provide() {
    String key = TeachersViewModel_HiltModules.KeyModule.provide();
    NullChecks.requireNonNull(key);
    return key;
  }
}
