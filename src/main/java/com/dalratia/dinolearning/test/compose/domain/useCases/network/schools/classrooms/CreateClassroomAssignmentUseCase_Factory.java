/*
 * Builds CreateClassroomAssignmentUseCase objects: the factory keeps a repository provider, and
 * get() resolves it and passes the repository through newInstance to the use case constructor.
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
public final class CreateClassroomAssignmentUseCase_Factory implements Factory<CreateClassroomAssignmentUseCase> {
  /**
   * Not resolved in the constructor; the repository is obtained only when a use case is requested.
   */
  private final Provider<ClassroomsNetworkRepository> repoProvider;

  public CreateClassroomAssignmentUseCase_Factory(
      Provider<ClassroomsNetworkRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CreateClassroomAssignmentUseCase get() {
    // Each call asks the provider again and returns a newly constructed use case.
    return newInstance(repoProvider.get());
  }

  public static CreateClassroomAssignmentUseCase_Factory create(
      Provider<ClassroomsNetworkRepository> repoProvider) {
    return new CreateClassroomAssignmentUseCase_Factory(repoProvider);
  }

  /**
   * Static entry point that skips the provider, for callers that already have the repository.
   */
  public static CreateClassroomAssignmentUseCase newInstance(ClassroomsNetworkRepository repo) {
    return new CreateClassroomAssignmentUseCase(repo);
  }
}
