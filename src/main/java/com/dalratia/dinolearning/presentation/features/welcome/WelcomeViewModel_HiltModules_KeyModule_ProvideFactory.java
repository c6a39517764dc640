/*
 * Supplies the string key registered for WelcomeViewModel in the view-model key set. get delegates
 * to the static provide, which reads the key from WelcomeViewModel_HiltModules.KeyModule and
 * rejects a null key through NullChecks. create returns one shared instance kept in a holder
 * class.
 */
package com.dalratia.dinolearning.presentation.features.welcome;

import checks.NullChecks;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class WelcomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WelcomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = WelcomeViewModel_HiltModules.KeyModule.provide();
    NullChecks.checkProvidedNotNull(key);
    return key;
  }

  /**
   * Holder idiom: INSTANCE is built when this class is first initialized, on the first create
   * call, and the JVM performs that initialization only once.
   */
  public static final class InstanceHolder {
    private static final WelcomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WelcomeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static WelcomeViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
