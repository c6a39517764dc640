/*
 * Supplies, as a Dagger Factory of String, the key returned by
 * MyGradesViewModel_HiltModules.KeyModule.provide. get and provide return the same value, and
 * create returns the instance held by MyGradesKeyFactoryHolder.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myGradesScreen;

import K5.n0_2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier places this String in the Hilt view model key set.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MyGradesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyGradesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return MyGradesKeyFactoryHolder.getInstance();
  }

  public static String provide() {
    String key = MyGradesViewModel_HiltModules.KeyModule.provide();
    n0_2.u(key);
    return key;
  }
}
