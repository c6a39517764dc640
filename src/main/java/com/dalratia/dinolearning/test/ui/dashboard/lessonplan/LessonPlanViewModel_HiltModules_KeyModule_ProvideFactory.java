/*
 * Dagger factory that supplies the string key under which LessonPlanViewModel appears in Hilt's
 * view-model key set. create returns the single shared instance from KeyModuleFactoryHolder, and
 * get delegates to the static provide.
 */
package com.dalratia.dinolearning.test.ui.dashboard.lessonplan;

import preconditions.NullChecks;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LessonPlanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LessonPlanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return KeyModuleFactoryHolder.getInstance();
  }

  public static String provide() {
    // The key comes from KeyModule.provide and goes through checkNotNull before it is returned.
    String key = LessonPlanViewModel_HiltModules.KeyModule.provide();
    NullChecks.checkNotNull(key);
    return key;
  }
}
