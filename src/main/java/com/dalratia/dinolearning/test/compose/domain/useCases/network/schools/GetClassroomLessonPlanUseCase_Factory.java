/*
 * Supplies GetClassroomLessonPlanUseCase objects for dependency injection: get() pulls a
 * ClassroomsNetworkRepository from the stored provider and passes it to newInstance, which runs
 * the use case constructor.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.schools;

import com.dalratia.dinolearning.test.compose.domain.repository.network.ClassroomsNetworkRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetClassroomLessonPlanUseCase_Factory implements Factory<GetClassroomLessonPlanUseCase> {
  /**
   * Queried on every get() call and never cached here, so whether use cases share one repository
   * depends on how this provider is bound.
   */
  private final Provider<ClassroomsNetworkRepository> repoProvider;

  public GetClassroomLessonPlanUseCase_Factory(Provider<ClassroomsNetworkRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetClassroomLessonPlanUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static GetClassroomLessonPlanUseCase_Factory create(
      Provider<ClassroomsNetworkRepository> repoProvider) {
    return new GetClassroomLessonPlanUseCase_Factory(repoProvider);
  }

  /**
   * Static, so code that already holds a repository can build the use case without any provider.
   */
  public static GetClassroomLessonPlanUseCase newInstance(ClassroomsNetworkRepository repo) {
    return new GetClassroomLessonPlanUseCase(repo);
  }
}
