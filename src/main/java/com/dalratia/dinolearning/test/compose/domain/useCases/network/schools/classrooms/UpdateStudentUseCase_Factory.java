/*
 * Builds UpdateStudentUseCase objects for Dagger from a ClassroomsNetworkRepository provider. get
 * fetches a repository and passes it to newInstance, while create wraps a provider in a new
 * factory.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms;

import com.dalratia.dinolearning.test.compose.domain.repository.network.ClassroomsNetworkRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateStudentUseCase_Factory implements Factory<UpdateStudentUseCase> {
  private final Provider<ClassroomsNetworkRepository> repoProvider;

  public UpdateStudentUseCase_Factory(Provider<ClassroomsNetworkRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public UpdateStudentUseCase get() {
    // Each call constructs a new use case; whether the repository is shared depends on the
    // provider's scope.
    return newInstance(repoProvider.get());
  }

  public static UpdateStudentUseCase_Factory create(
      Provider<ClassroomsNetworkRepository> repoProvider) {
    return new UpdateStudentUseCase_Factory(repoProvider);
  }

  /**
   * Can be called without a factory when a repository is already at hand.
   */
  public static UpdateStudentUseCase newInstance(ClassroomsNetworkRepository repo) {
    return new UpdateStudentUseCase(repo);
  }
}
