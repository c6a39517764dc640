/*
 * Builds a LessonViewModel from two providers, one for ApiRepository and one for
 * IncreaseActivityFinishCount. get() pulls a fresh value from each provider on every call and
 * passes both to newInstance, which constructs a new view model each time. create() only wraps the
 * two providers. newInstance() lets callers that already hold both dependencies skip the
 * providers.
 */
package com.dalratia.dinolearning.test.viewmodels;

import com.dalratia.dinolearning.test.data.api.ApiRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import usecase.IncreaseActivityFinishCount;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LessonViewModel_Factory implements Factory<LessonViewModel> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<IncreaseActivityFinishCount> increaseActivityFinishCountProvider;

  public LessonViewModel_Factory(Provider<ApiRepository> apiRepositoryProvider,
      Provider<IncreaseActivityFinishCount> increaseActivityFinishCountProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.increaseActivityFinishCountProvider = increaseActivityFinishCountProvider;
  }

  @Override
  public LessonViewModel get() {
    // The providers are called in constructor-argument order, repository first, so any side
    // effects of fetching happen in that order.
    return newInstance(apiRepositoryProvider.get(), increaseActivityFinishCountProvider.get());
  }

  public static LessonViewModel_Factory create(Provider<ApiRepository> apiRepositoryProvider,
      Provider<IncreaseActivityFinishCount> increaseActivityFinishCountProvider) {
    return new LessonViewModel_Factory(apiRepositoryProvider, increaseActivityFinishCountProvider);
  }

  public static LessonViewModel newInstance(ApiRepository apiRepository,
      IncreaseActivityFinishCount increaseActivityFinishCount) {
    return new LessonViewModel(apiRepository, increaseActivityFinishCount);
  }
}
