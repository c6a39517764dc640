/*
 * Builds a BillingViewModel from a BillingRepository provider. get() asks the provider for a
 * repository at call time and hands it to newInstance, so each get() constructs a new view model.
 * create() wraps a provider in a factory, and newInstance() lets callers that already hold a
 * repository bypass the provider.
 */
package com.dalratia.dinolearning.test.viewmodels;

import com.dalratia.dinolearning.test.billing.BillingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BillingViewModel_Factory implements Factory<BillingViewModel> {
  private final Provider<BillingRepository> billingRepositoryProvider;

  public BillingViewModel_Factory(Provider<BillingRepository> billingRepositoryProvider) {
    this.billingRepositoryProvider = billingRepositoryProvider;
  }

  @Override
  public BillingViewModel get() {
    return newInstance(billingRepositoryProvider.get());
  }

  public static BillingViewModel_Factory create(
      Provider<BillingRepository> billingRepositoryProvider) {
    return new BillingViewModel_Factory(billingRepositoryProvider);
  }

  public static BillingViewModel newInstance(BillingRepository billingRepository) {
    return new BillingViewModel(billingRepository);
  }
}
