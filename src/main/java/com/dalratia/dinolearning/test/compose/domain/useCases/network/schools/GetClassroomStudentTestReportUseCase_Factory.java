/*
 * Produces GetClassroomStudentTestReportUseCase objects: create wraps a repository provider in a
 * factory, and each get() resolves that provider and forwards the repository to newInstance for
 * construction.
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
public final class GetClassroomStudentTestReportUseCase_Factory implements Factory<GetClassroomStudentTestReportUseCase> {
  /**
   * The only dependency; it stays unresolved until get() runs, so building the factory does not
   * touch the repository.
   */
  private final Provider<ClassroomsNetworkRepository> repoProvider;

  public GetClassroomStudentTestReportUseCase_Factory(
      Provider<ClassroomsNetworkRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetClassroomStudentTestReportUseCase get() {
    return newInstance(repoProvider.get());
  }

  /**
   * Stores the provider without calling it, so a failing or slow provider only shows up on the
   * first get().
   */
  public static GetClassroomStudentTestReportUseCase_Factory create(
      Provider<ClassroomsNetworkRepository> repoProvider) {
    return new GetClassroomStudentTestReportUseCase_Factory(repoProvider);
  }

  public static GetClassroomStudentTestReportUseCase newInstance(ClassroomsNetworkRepository repo) {
    return new GetClassroomStudentTestReportUseCase(repo);
  }
}
