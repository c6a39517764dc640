/*
 * Dagger-generated factory for GetCurrentStudentUseCase; get resolves a
 * ClassroomsNetworkRepository from the injected provider and constructs the use case through
 * newInstance.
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
public final class GetCurrentStudentUseCase_Factory implements Factory<GetCurrentStudentUseCase> {
  private final Provider<ClassroomsNetworkRepository> repoProvider;

  public GetCurrentStudentUseCase_Factory(Provider<ClassroomsNetworkRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetCurrentStudentUseCase get() {
    // Nothing is cached: each call resolves the provider again and returns a new use case, so any
    // sharing of the repository comes from the provider's binding.
    return newInstance(repoProvider.get());
  }

  public static GetCurrentStudentUseCase_Factory create(
      Provider<ClassroomsNetworkRepository> repoProvider) {
    // Static entry point that wraps a provider without resolving it.
    return new GetCurrentStudentUseCase_Factory(repoProvider);
  }

  public static GetCurrentStudentUseCase newInstance(ClassroomsNetworkRepository repo) {
    return new GetCurrentStudentUseCase(repo);
  }
}
