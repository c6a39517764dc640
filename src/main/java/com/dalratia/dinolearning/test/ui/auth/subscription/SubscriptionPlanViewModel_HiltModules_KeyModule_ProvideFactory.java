/*
 * Supplies the String key for SubscriptionPlanViewModel in Hilt's view model key set, taken from
 * SubscriptionPlanViewModel_HiltModules.KeyModule.provide(); create() hands back the shared
 * instance kept by SubscriptionKeyModuleFactoryHolder.
 */
package com.dalratia.dinolearning.test.ui.auth.subscription;

import K5.n0_2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SubscriptionPlanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SubscriptionPlanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return SubscriptionKeyModuleFactoryHolder.getInstance();
  }

  public static String provide() {
    String key = SubscriptionPlanViewModel_HiltModules.KeyModule.provide();
    n0_2.u(key);
    return key;
  }
}
