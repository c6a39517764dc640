/*
 * Dagger-generated factory that creates GetTeacherListUseCase: the provider stored at construction
 * supplies a ClassroomsNetworkRepository on each get, and newInstance passes it to the
 * constructor.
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
public final class GetTeacherListUseCase_Factory implements Factory<GetTeacherListUseCase> {
  /**
   * Held as a provider rather than a repository, so resolution waits until get is called.
   */
  private final Provider<ClassroomsNetworkRepository> repoProvider;

  public GetTeacherListUseCase_Factory(Provider<ClassroomsNetworkRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetTeacherListUseCase get() {
    // Every call returns a fresh use case.
    return newInstance(repoProvider.get());
  }

  public static GetTeacherListUseCase_Factory create(
      Provider<ClassroomsNetworkRepository> repoProvider) {
    return new GetTeacherListUseCase_Factory(repoProvider);
  }

  public static GetTeacherListUseCase newInstance(ClassroomsNetworkRepository repo) {
    return new GetTeacherListUseCase(repo);
  }
}
