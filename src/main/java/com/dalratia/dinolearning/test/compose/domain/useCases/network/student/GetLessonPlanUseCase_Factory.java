/*
 * Dagger-generated factory that supplies GetLessonPlanUseCase objects: the stored provider yields
 * a ClassroomsNetworkRepository on each get, and newInstance passes it to the constructor.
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
public final class GetLessonPlanUseCase_Factory implements Factory<GetLessonPlanUseCase> {
  /**
   * Only this provider is kept; no repository or use case is cached between calls.
   */
  private final Provider<ClassroomsNetworkRepository> repoProvider;

  public GetLessonPlanUseCase_Factory(Provider<ClassroomsNetworkRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetLessonPlanUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static GetLessonPlanUseCase_Factory create(
      Provider<ClassroomsNetworkRepository> repoProvider) {
    // Building the factory resolves nothing; the provider is first queried in get.
    return new GetLessonPlanUseCase_Factory(repoProvider);
  }

  public static GetLessonPlanUseCase newInstance(ClassroomsNetworkRepository repo) {
    return new GetLessonPlanUseCase(repo);
  }
}
