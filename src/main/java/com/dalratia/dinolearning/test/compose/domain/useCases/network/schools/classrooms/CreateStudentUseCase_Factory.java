/*
 * Creates CreateStudentUseCase objects for injection: get() resolves the repository provider and
 * newInstance passes that repository to the use case constructor.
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
public final class CreateStudentUseCase_Factory implements Factory<CreateStudentUseCase> {
  /**
   * Resolved anew on every get(); whether repositories are shared is decided by the provider's
   * binding.
   */
  private final Provider<ClassroomsNetworkRepository> repoProvider;

  public CreateStudentUseCase_Factory(Provider<ClassroomsNetworkRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CreateStudentUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static CreateStudentUseCase_Factory create(
      Provider<ClassroomsNetworkRepository> repoProvider) {
    return new CreateStudentUseCase_Factory(repoProvider);
  }

  /**
   * Static, so it can build the use case directly from an existing repository without a factory.
   */
  public static CreateStudentUseCase newInstance(ClassroomsNetworkRepository repo) {
    return new CreateStudentUseCase(repo);
  }
}
