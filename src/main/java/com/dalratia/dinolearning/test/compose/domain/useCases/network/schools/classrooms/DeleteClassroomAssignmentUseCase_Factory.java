/*
 * Produces DeleteClassroomAssignmentUseCase objects: create wraps a repository provider, and get()
 * resolves it and forwards the repository to newInstance for construction.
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
public final class DeleteClassroomAssignmentUseCase_Factory implements Factory<DeleteClassroomAssignmentUseCase> {
  /**
   * Kept unresolved until a use case is requested, so creating the factory does no repository
   * work.
   */
  private final Provider<ClassroomsNetworkRepository> repoProvider;

  public DeleteClassroomAssignmentUseCase_Factory(
      Provider<ClassroomsNetworkRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public DeleteClassroomAssignmentUseCase get() {
    // A new use case comes back on each call; nothing is cached between calls.
    return newInstance(repoProvider.get());
  }

  /**
   * Only stores the provider; no repository is obtained at this point.
   */
  public static DeleteClassroomAssignmentUseCase_Factory create(
      Provider<ClassroomsNetworkRepository> repoProvider) {
    return new DeleteClassroomAssignmentUseCase_Factory(repoProvider);
  }

  public static DeleteClassroomAssignmentUseCase newInstance(ClassroomsNetworkRepository repo) {
    return new DeleteClassroomAssignmentUseCase(repo);
  }
}
