/*
 * Supplies the string key that MySchoolViewModel_HiltModules.KeyModule returns, qualified for the
 * view model key set, and checks that the key is not null before returning it.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.mySchoolScreen;

import preconditions.NullChecks;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MySchoolViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MySchoolViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no fields, so every create call hands back the same shared instance from
    // KeyModuleProvideFactoryHolder.
    return KeyModuleProvideFactoryHolder.getInstance();
  }

  public static String provide() {
    String key = MySchoolViewModel_HiltModules.KeyModule.provide();
    NullChecks.checkNotNull(key);
    return key;
  }
}
