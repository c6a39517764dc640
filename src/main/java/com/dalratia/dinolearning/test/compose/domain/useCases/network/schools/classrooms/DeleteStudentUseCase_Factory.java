/*
 * Supplies DeleteStudentUseCase objects, resolving a ClassroomsNetworkRepository from the provider
 * on each get() and passing it through newInstance to the constructor.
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
public final class DeleteStudentUseCase_Factory implements Factory<DeleteStudentUseCase> {
  /**
   * Single dependency, set once and queried every time get() runs.
   */
  private final Provider<ClassroomsNetworkRepository> repoProvider;

  public DeleteStudentUseCase_Factory(Provider<ClassroomsNetworkRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public DeleteStudentUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static DeleteStudentUseCase_Factory create(
      Provider<ClassroomsNetworkRepository> repoProvider) {
    return new DeleteStudentUseCase_Factory(repoProvider);
  }

  /**
   * Static, so tests or other factories can build the use case from a repository they already
   * hold.
   */
  public static DeleteStudentUseCase newInstance(ClassroomsNetworkRepository repo) {
    return new DeleteStudentUseCase(repo);
  }
}
