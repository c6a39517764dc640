/*
 * Dagger factory for ProgressViewModel that keeps a provider of ApiRepository. Each get() asks the
 * provider for a repository and builds a new view model from it. create() wraps a given provider,
 * and newInstance() builds straight from a repository already in hand.
 */
package com.dalratia.dinolearning.test.ui.dashboard.progress;

import com.dalratia.dinolearning.test.data.api.ApiRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProgressViewModel_Factory implements Factory<ProgressViewModel> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  public ProgressViewModel_Factory(Provider<ApiRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public ProgressViewModel get() {
    // Every call yields a new ProgressViewModel. Whether those view models share one ApiRepository
    // depends on how the provider is bound.
    return newInstance(apiRepositoryProvider.get());
  }

  public static ProgressViewModel_Factory create(
      Provider<ApiRepository> apiRepositoryProvider) {
    return new ProgressViewModel_Factory(apiRepositoryProvider);
  }

  public static ProgressViewModel newInstance(ApiRepository apiRepository) {
    return new ProgressViewModel(apiRepository);
  }
}
