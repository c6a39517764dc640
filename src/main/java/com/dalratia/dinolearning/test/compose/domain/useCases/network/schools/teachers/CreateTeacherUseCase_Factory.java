/*
 * Dagger-generated factory that builds CreateTeacherUseCase objects from a
 * ClassroomsNetworkRepository provider. create wraps the provider, and get resolves a repository
 * from it and hands it to newInstance, which calls the constructor.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.teachers;

import com.dalratia.dinolearning.test.compose.domain.repository.network.ClassroomsNetworkRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateTeacherUseCase_Factory implements Factory<CreateTeacherUseCase> {
  private final Provider<ClassroomsNetworkRepository> repoProvider;

  public CreateTeacherUseCase_Factory(Provider<ClassroomsNetworkRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CreateTeacherUseCase get() {
    // Each call asks the provider again and builds a new use case; whether the repository is
    // shared depends on the provider's own binding.
    return newInstance(repoProvider.get());
  }

  public static CreateTeacherUseCase_Factory create(
      Provider<ClassroomsNetworkRepository> repoProvider) {
    return new CreateTeacherUseCase_Factory(repoProvider);
  }

  public static CreateTeacherUseCase newInstance(ClassroomsNetworkRepository repo) {
    return new CreateTeacherUseCase(repo);
  }
}
