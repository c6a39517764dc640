/*
 * Dagger-generated factory for GetPracticeTimeUseCase that defers to a ClassroomsNetworkRepository
 * provider. create makes the factory, and get builds the use case through newInstance.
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
public final class GetPracticeTimeUseCase_Factory implements Factory<GetPracticeTimeUseCase> {
  private final Provider<ClassroomsNetworkRepository> repoProvider;

  public GetPracticeTimeUseCase_Factory(Provider<ClassroomsNetworkRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetPracticeTimeUseCase get() {
    // Each call does a new repository lookup and builds a new use case; nothing is memoised, so
    // any caching must come from the provider's binding.
    return newInstance(repoProvider.get());
  }

  public static GetPracticeTimeUseCase_Factory create(
      Provider<ClassroomsNetworkRepository> repoProvider) {
    return new GetPracticeTimeUseCase_Factory(repoProvider);
  }

  public static GetPracticeTimeUseCase newInstance(ClassroomsNetworkRepository repo) {
    // Static, so a repository already in hand is enough to build the use case.
    return new GetPracticeTimeUseCase(repo);
  }
}
