/*
 * Supplies the string key read from ClassroomViewModel_HiltModules.KeyModule, under the Hilt view
 * model key-set qualifier. get and provide both return that key, and create returns the shared
 * instance kept by ClassroomKeyFactoryHolder instead of a new object.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom;

import checks.NullChecks;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class ClassroomViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ClassroomViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return ClassroomKeyFactoryHolder.getInstance();
  }

  public static String provide() {
    String key = ClassroomViewModel_HiltModules.KeyModule.provide();
    // The module's key goes through a null check before it is returned to any caller.
    NullChecks.checkNotNull(key);
    return key;
  }
}
