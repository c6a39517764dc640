/*
 * Dagger-generated factory that produces GetStudentTestReportUseCase; get resolves a
 * ClassroomsNetworkRepository from the provider, and newInstance passes it to the constructor.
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
public final class GetStudentTestReportUseCase_Factory implements Factory<GetStudentTestReportUseCase> {
  private final Provider<ClassroomsNetworkRepository> repoProvider;

  public GetStudentTestReportUseCase_Factory(Provider<ClassroomsNetworkRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetStudentTestReportUseCase get() {
    // Calls the provider on every invocation and never returns a use case built earlier.
    return newInstance(repoProvider.get());
  }

  public static GetStudentTestReportUseCase_Factory create(
      Provider<ClassroomsNetworkRepository> repoProvider) {
    // create and the public constructor are two equivalent ways to make the factory.
    return new GetStudentTestReportUseCase_Factory(repoProvider);
  }

  public static GetStudentTestReportUseCase newInstance(ClassroomsNetworkRepository repo) {
    // Skips the provider when the repository is already at hand.
    return new GetStudentTestReportUseCase(repo);
  }
}
