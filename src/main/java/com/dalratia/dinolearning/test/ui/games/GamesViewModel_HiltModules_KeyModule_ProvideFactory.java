/*
 * Dagger factory that supplies the string key registering GamesViewModel in Hilt's view-model key
 * set; get delegates to the static provide, create always returns the single instance held by
 * ProvideFactoryHolder, and provide passes the module's key through a not-null check before
 * returning it.
 */
package com.dalratia.dinolearning.test.ui.games;

import checks.NullChecks;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GamesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GamesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return ProvideFactoryHolder.instance();
  }

  public static String provide() {
    String provided = GamesViewModel_HiltModules.KeyModule.provide();
    NullChecks.checkNotNull(provided);
    return provided;
  }
}
