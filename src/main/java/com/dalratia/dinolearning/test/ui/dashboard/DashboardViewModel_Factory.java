/*
 * Creates DashboardViewModel objects for Dagger from a single ApiRepository provider. get() asks
 * the provider for a repository on every call and hands it to newInstance, which constructs a new
 * view model each time. create() wraps a provider in a factory without calling it.
 */
package com.dalratia.dinolearning.test.ui.dashboard;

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
public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  public DashboardViewModel_Factory(Provider<ApiRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public DashboardViewModel get() {
    return newInstance(apiRepositoryProvider.get());
  }

  public static DashboardViewModel_Factory create(
      Provider<ApiRepository> apiRepositoryProvider) {
    return new DashboardViewModel_Factory(apiRepositoryProvider);
  }

  // Static, so a caller already holding an ApiRepository can build the view model without a
  // provider.
  public static DashboardViewModel newInstance(ApiRepository apiRepository) {
    return new DashboardViewModel(apiRepository);
  }
}
