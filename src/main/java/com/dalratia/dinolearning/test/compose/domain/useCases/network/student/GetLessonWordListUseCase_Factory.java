/*
 * Dagger-generated factory for GetLessonWordListUseCase. create builds it from a
 * ClassroomsNetworkRepository provider, and get produces use cases through newInstance.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.student;

import com.dalratia.dinolearning.test.compose.domain.repository.network.ClassroomsNetworkRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetLessonWordListUseCase_Factory implements Factory<GetLessonWordListUseCase> {
  private final Provider<ClassroomsNetworkRepository> repoProvider;

  public GetLessonWordListUseCase_Factory(Provider<ClassroomsNetworkRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetLessonWordListUseCase get() {
    // The provider is queried on every call, and newInstance always constructs a new
    // GetLessonWordListUseCase, so this factory never hands out a shared instance.
    return newInstance(repoProvider.get());
  }

  public static GetLessonWordListUseCase_Factory create(
      Provider<ClassroomsNetworkRepository> repoProvider) {
    return new GetLessonWordListUseCase_Factory(repoProvider);
  }

  /**
   * Needs a resolved repository; no provider is involved.
   */
  public static GetLessonWordListUseCase newInstance(ClassroomsNetworkRepository repo) {
    return new GetLessonWordListUseCase(repo);
  }
}
