/*
 * Dagger-generated factory that builds GetLessonDetailUseCase from a ClassroomsNetworkRepository
 * supplied through a provider. create, get and newInstance form the path from provider to
 * constructor.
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
public final class GetLessonDetailUseCase_Factory implements Factory<GetLessonDetailUseCase> {
  private final Provider<ClassroomsNetworkRepository> repoProvider;

  public GetLessonDetailUseCase_Factory(Provider<ClassroomsNetworkRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetLessonDetailUseCase get() {
    // Every call resolves the repository anew and creates a separate use case instance.
    return newInstance(repoProvider.get());
  }

  public static GetLessonDetailUseCase_Factory create(
      Provider<ClassroomsNetworkRepository> repoProvider) {
    return new GetLessonDetailUseCase_Factory(repoProvider);
  }

  /**
   * Can be used directly with an existing repository, bypassing the provider.
   */
  public static GetLessonDetailUseCase newInstance(ClassroomsNetworkRepository repo) {
    return new GetLessonDetailUseCase(repo);
  }
}
