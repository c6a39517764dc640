/*
 * Dagger-generated factory that produces GetPersonalStatisticsUseCase: get obtains a
 * ClassroomsNetworkRepository from the provider passed to the constructor or to create, and hands
 * it to newInstance.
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
public final class GetPersonalStatisticsUseCase_Factory implements Factory<GetPersonalStatisticsUseCase> {
  /**
   * Kept as a provider so that the repository is resolved lazily, once per get.
   */
  private final Provider<ClassroomsNetworkRepository> repoProvider;

  public GetPersonalStatisticsUseCase_Factory(Provider<ClassroomsNetworkRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetPersonalStatisticsUseCase get() {
    // Returns a new use case each time.
    return newInstance(repoProvider.get());
  }

  public static GetPersonalStatisticsUseCase_Factory create(
      Provider<ClassroomsNetworkRepository> repoProvider) {
    return new GetPersonalStatisticsUseCase_Factory(repoProvider);
  }

  public static GetPersonalStatisticsUseCase newInstance(ClassroomsNetworkRepository repo) {
    // Direct constructor call; the caller supplies the repository.
    return new GetPersonalStatisticsUseCase(repo);
  }
}
