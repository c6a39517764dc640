/*
 * Dagger factory that builds GetStudentsUseCase from a ClassroomsNetworkRepository provider. get
 * asks the provider for a repository and passes it to newInstance, so each get call yields a new
 * use case. create builds the factory, and newInstance constructs a use case without needing a
 * provider.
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
public final class GetStudentsUseCase_Factory implements Factory<GetStudentsUseCase> {
  private final Provider<ClassroomsNetworkRepository> repoProvider;

  public GetStudentsUseCase_Factory(Provider<ClassroomsNetworkRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetStudentsUseCase get() {
    // The provider is queried on every call, so whether repositories are shared depends on that
    // provider's scope.
    return newInstance(repoProvider.get());
  }

  public static GetStudentsUseCase_Factory create(
      Provider<ClassroomsNetworkRepository> repoProvider) {
    return new GetStudentsUseCase_Factory(repoProvider);
  }

  public static GetStudentsUseCase newInstance(ClassroomsNetworkRepository repo) {
    return new GetStudentsUseCase(repo);
  }
}
