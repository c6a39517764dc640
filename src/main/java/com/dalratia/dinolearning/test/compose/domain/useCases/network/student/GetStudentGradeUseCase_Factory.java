/*
 * Dagger-generated factory for GetStudentGradeUseCase: a ClassroomsNetworkRepository provider
 * comes in through create or the constructor, and get turns it into a use case through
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
public final class GetStudentGradeUseCase_Factory implements Factory<GetStudentGradeUseCase> {
  private final Provider<ClassroomsNetworkRepository> repoProvider;

  public GetStudentGradeUseCase_Factory(Provider<ClassroomsNetworkRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetStudentGradeUseCase get() {
    // Resolved on each call, so each result is a distinct use case; whether the repository is
    // shared depends on the provider.
    return newInstance(repoProvider.get());
  }

  public static GetStudentGradeUseCase_Factory create(
      Provider<ClassroomsNetworkRepository> repoProvider) {
    return new GetStudentGradeUseCase_Factory(repoProvider);
  }

  public static GetStudentGradeUseCase newInstance(ClassroomsNetworkRepository repo) {
    // Builds the use case directly from a resolved repository.
    return new GetStudentGradeUseCase(repo);
  }
}
