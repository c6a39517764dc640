/*
 * Supplies the billing view model's key string for the view-model key set named in the qualifier.
 * provide() reads the key from the KeyModule and runs NullChecks.checkNotNull on it before
 * returning it. create() returns the one shared instance kept by BillingKeyFactoryHolder.
 */
package com.dalratia.dinolearning.test.viewmodels;

import util.NullChecks;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BillingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BillingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return BillingKeyFactoryHolder.getInstance();
  }

  public static String provide() {
    String key = BillingViewModel_HiltModules.KeyModule.provide();
    NullChecks.checkNotNull(key);
    return key;
  }
}
