/*
 * Creates GetStudentTimeLogsUseCase objects for injection, resolving a ClassroomsNetworkRepository
 * from its provider on each get() and handing it to newInstance.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.schools;

import com.dalratia.dinolearning.test.compose.domain.repository.network.ClassroomsNetworkRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetStudentTimeLogsUseCase_Factory implements Factory<GetStudentTimeLogsUseCase> {
  /**
   * Held for the factory's lifetime and resolved lazily, one provider call per use case built.
   */
  private final Provider<ClassroomsNetworkRepository> repoProvider;

  public GetStudentTimeLogsUseCase_Factory(Provider<ClassroomsNetworkRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetStudentTimeLogsUseCase get() {
    // Each call builds a new use case through newInstance; this factory keeps no earlier result.
    return newInstance(repoProvider.get());
  }

  public static GetStudentTimeLogsUseCase_Factory create(
      Provider<ClassroomsNetworkRepository> repoProvider) {
    return new GetStudentTimeLogsUseCase_Factory(repoProvider);
  }

  public static GetStudentTimeLogsUseCase newInstance(ClassroomsNetworkRepository repo) {
    return new GetStudentTimeLogsUseCase(repo);
  }
}
