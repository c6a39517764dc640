/*
 * Produces GetClassroomListUseCase objects: create wraps a repository provider, and get() resolves
 * it and builds the use case through newInstance.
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
public final class GetClassroomListUseCase_Factory implements Factory<GetClassroomListUseCase> {
  /**
   * Not called until a use case is requested, so constructing the factory does no repository work.
   */
  private final Provider<ClassroomsNetworkRepository> repoProvider;

  public GetClassroomListUseCase_Factory(Provider<ClassroomsNetworkRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetClassroomListUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static GetClassroomListUseCase_Factory create(
      Provider<ClassroomsNetworkRepository> repoProvider) {
    return new GetClassroomListUseCase_Factory(repoProvider);
  }

  /**
   * Static, letting callers with a repository in hand skip the provider entirely.
   */
  public static GetClassroomListUseCase newInstance(ClassroomsNetworkRepository repo) {
    return new GetClassroomListUseCase(repo);
  }
}
