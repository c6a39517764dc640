/*
 * Dagger factory that supplies the key string registering TeacherMyProfileViewModel in Hilt's view
 * model key set. Both get and provide read the key from KeyModule and check that it is not null
 * before returning it. create hands out the instance held by TeacherMyProfileFactoryHolder.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.myProfileScreen;

import preconditions.NullChecks;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TeacherMyProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TeacherMyProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return TeacherMyProfileFactoryHolder.getInstance();
  }

  public static String provide() {
    String key = TeacherMyProfileViewModel_HiltModules.KeyModule.provide();
    NullChecks.checkNotNull(key);
    return key;
  }
}
