/*
 * Builds SubscriptionPlanViewModel instances for Dagger from an ApiRepository provider and a
 * BillingRepository provider. On every call, get() pulls one value from each provider and passes
 * them to newInstance, so each call makes a new view model. The static create and newInstance let
 * callers build the factory or the view model directly.
 */
package com.dalratia.dinolearning.test.ui.auth.subscription;

import com.dalratia.dinolearning.test.billing.BillingRepository;
import com.dalratia.dinolearning.test.data.api.ApiRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SubscriptionPlanViewModel_Factory implements Factory<SubscriptionPlanViewModel> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<BillingRepository> billingRepositoryProvider;

  public SubscriptionPlanViewModel_Factory(Provider<ApiRepository> apiRepositoryProvider,
      Provider<BillingRepository> billingRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
  }

  @Override
  public SubscriptionPlanViewModel get() {
    // The ApiRepository provider is queried before the BillingRepository provider; whether each
    // returns a shared or a fresh repository depends on the bindings behind the providers.
    return newInstance(apiRepositoryProvider.get(), billingRepositoryProvider.get());
  }

  public static SubscriptionPlanViewModel_Factory create(
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<BillingRepository> billingRepositoryProvider) {
    return new SubscriptionPlanViewModel_Factory(apiRepositoryProvider, billingRepositoryProvider);
  }

  public static SubscriptionPlanViewModel newInstance(ApiRepository apiRepository,
      BillingRepository billingRepository) {
    return new SubscriptionPlanViewModel(apiRepository, billingRepository);
  }
}
