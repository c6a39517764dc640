/*
 * Supplies GetClassroomDetailUseCase objects to the injector, resolving the repository provider on
 * each get() and forwarding the repository through newInstance to the use case constructor.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms;

import com.dalratia.dinolearning.test.compose.domain.repository.network.ClassroomsNetworkRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetClassroomDetailUseCase_Factory implements Factory<GetClassroomDetailUseCase> {
  /**
   * Only state of the factory, fixed at construction and read by every get().
   */
  private final Provider<ClassroomsNetworkRepository> repoProvider;

  public GetClassroomDetailUseCase_Factory(Provider<ClassroomsNetworkRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetClassroomDetailUseCase get() {
    // Each call yields a newly constructed use case; no earlier instance is reused.
    return newInstance(repoProvider.get());
  }

  public static GetClassroomDetailUseCase_Factory create(
      Provider<ClassroomsNetworkRepository> repoProvider) {
    return new GetClassroomDetailUseCase_Factory(repoProvider);
  }

  public static GetClassroomDetailUseCase newInstance(ClassroomsNetworkRepository repo) {
    return new GetClassroomDetailUseCase(repo);
  }
}
