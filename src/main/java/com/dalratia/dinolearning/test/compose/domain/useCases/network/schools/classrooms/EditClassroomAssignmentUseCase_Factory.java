/*
 * Builds EditClassroomAssignmentUseCase objects for injection: get() resolves the stored
 * repository provider and hands the repository to newInstance, which constructs the use case.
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
public final class EditClassroomAssignmentUseCase_Factory implements Factory<EditClassroomAssignmentUseCase> {
  /**
   * Never resolved in the constructor; each use case request triggers one provider call.
   */
  private final Provider<ClassroomsNetworkRepository> repoProvider;

  public EditClassroomAssignmentUseCase_Factory(
      Provider<ClassroomsNetworkRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public EditClassroomAssignmentUseCase get() {
    // Returns a new use case on each call, with the repository fetched fresh from the provider.
    return newInstance(repoProvider.get());
  }

  public static EditClassroomAssignmentUseCase_Factory create(
      Provider<ClassroomsNetworkRepository> repoProvider) {
    return new EditClassroomAssignmentUseCase_Factory(repoProvider);
  }

  /**
   * Static construction path that needs no provider, only the repository.
   */
  public static EditClassroomAssignmentUseCase newInstance(ClassroomsNetworkRepository repo) {
    return new EditClassroomAssignmentUseCase(repo);
  }
}
