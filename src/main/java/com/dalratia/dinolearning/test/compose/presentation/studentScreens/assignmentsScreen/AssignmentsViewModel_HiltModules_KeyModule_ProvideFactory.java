/*
 * Dagger factory supplying the String key contributed to the HiltViewModelMap key set for the
 * assignments view model; create delegates to AssignmentsKeyFactoryHolder.getInstance rather than
 * constructing a factory.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.assignmentsScreen;

import checks.NullChecks;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal"
})
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class AssignmentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AssignmentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return AssignmentsKeyFactoryHolder.getInstance();
  }

  public static String provide() {
    String key = AssignmentsViewModel_HiltModules.KeyModule.provide();
    // Both get and the static provide path pass the key through NullChecks.checkNotNull before
    // returning it, so every caller gets the same check.
    NullChecks.checkNotNull(key);
    return key;
  }
}
