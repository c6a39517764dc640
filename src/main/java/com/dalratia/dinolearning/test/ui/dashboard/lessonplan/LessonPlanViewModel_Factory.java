/*
 * Dagger factory that builds a LessonPlanViewModel from an ApiRepository provider. create wraps
 * the provider. Each get call asks the provider for a repository and passes it to newInstance,
 * which calls the view-model constructor directly.
 */
package com.dalratia.dinolearning.test.ui.dashboard.lessonplan;

import com.dalratia.dinolearning.test.data.api.ApiRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LessonPlanViewModel_Factory implements Factory<LessonPlanViewModel> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  public LessonPlanViewModel_Factory(Provider<ApiRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public LessonPlanViewModel get() {
    // Builds a new view model on every call; whether callers share the repository depends on the
    // provider.
    return newInstance(apiRepositoryProvider.get());
  }

  public static LessonPlanViewModel_Factory create(
      Provider<ApiRepository> apiRepositoryProvider) {
    return new LessonPlanViewModel_Factory(apiRepositoryProvider);
  }

  /**
   * Static so a view model can be built from a repository without going through a provider.
   */
  public static LessonPlanViewModel newInstance(ApiRepository apiRepository) {
    return new LessonPlanViewModel(apiRepository);
  }
}
