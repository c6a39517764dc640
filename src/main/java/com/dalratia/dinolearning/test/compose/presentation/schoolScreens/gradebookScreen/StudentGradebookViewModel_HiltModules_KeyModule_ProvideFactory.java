/*
 * Supplies the String key that marks StudentGradebookViewModel in Hilt's view-model key set. Both
 * get() and provide() read StudentGradebookViewModel_HiltModules.KeyModule.provide() and pass the
 * value to NullChecks.checkNotNull before returning it.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.gradebookScreen;

import K5.NullChecks;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class StudentGradebookViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the shared instance held by ProvideFactoryHolder instead of creating a new factory.
   */
  public static StudentGradebookViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return ProvideFactoryHolder.getInstance();
  }

  public static String provide() {
    String key = StudentGradebookViewModel_HiltModules.KeyModule.provide();
    NullChecks.checkNotNull(key);
    return key;
  }
}
