/*
 * Dagger factory that builds a new GamesViewModel on each get call and asks the held provider for
 * an ApiRepository each time, so this class caches no view model.
 */
package com.dalratia.dinolearning.test.ui.games;

import com.dalratia.dinolearning.test.data.api.ApiRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GamesViewModel_Factory implements Factory<GamesViewModel> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  public GamesViewModel_Factory(Provider<ApiRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public GamesViewModel get() {
    return newInstance(apiRepositoryProvider.get());
  }

  public static GamesViewModel_Factory create(Provider<ApiRepository> apiRepositoryProvider) {
    return new GamesViewModel_Factory(apiRepositoryProvider);
  }

  /**
   * Constructor path shared by get; callers that already hold a repository can use it directly and
   * skip the provider.
   */
  public static GamesViewModel newInstance(ApiRepository apiRepository) {
    return new GamesViewModel(apiRepository);
  }
}
