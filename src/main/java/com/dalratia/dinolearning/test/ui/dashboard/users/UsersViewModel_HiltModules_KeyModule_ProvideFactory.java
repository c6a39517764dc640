/*
 * Supplies the string key that registers UsersViewModel under Hilt's view-model key set qualifier,
 * taking it from UsersViewModel_HiltModules.KeyModule.provide(). create() returns the single
 * instance kept by UsersViewModelKeyFactoryHolder rather than a fresh factory.
 */
package com.dalratia.dinolearning.test.ui.dashboard.users;

import util.NullChecks;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class UsersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UsersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return UsersViewModelKeyFactoryHolder.getInstance();
  }

  public static String provide() {
    String key = UsersViewModel_HiltModules.KeyModule.provide();
    // get() delegates here, so the instance and static paths both pass the key through
    // NullChecks.checkNotNull before returning it unchanged.
    NullChecks.checkNotNull(key);
    return key;
  }
}
