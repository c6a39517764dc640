/*
 * Dagger-generated factory that constructs GetStudentAssignmentsUseCase from a
 * ClassroomsNetworkRepository, which get reaches through the stored provider and newInstance
 * passes on.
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
public final class GetStudentAssignmentsUseCase_Factory implements Factory<GetStudentAssignmentsUseCase> {
  /**
   * The only state: set once in the constructor and read on every get.
   */
  private final Provider<ClassroomsNetworkRepository> repoProvider;

  public GetStudentAssignmentsUseCase_Factory(Provider<ClassroomsNetworkRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetStudentAssignmentsUseCase get() {
    // Asks the provider each time and returns a new instance rather than a cached one.
    return newInstance(repoProvider.get());
  }

  public static GetStudentAssignmentsUseCase_Factory create(
      Provider<ClassroomsNetworkRepository> repoProvider) {
    // Wraps the provider without calling it.
    return new GetStudentAssignmentsUseCase_Factory(repoProvider);
  }

  public static GetStudentAssignmentsUseCase newInstance(ClassroomsNetworkRepository repo) {
    return new GetStudentAssignmentsUseCase(repo);
  }
}
