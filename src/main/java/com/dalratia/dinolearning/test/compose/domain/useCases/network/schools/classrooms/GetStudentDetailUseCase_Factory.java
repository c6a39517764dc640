/*
 * Creates GetStudentDetailUseCase objects: get() resolves the repository provider and newInstance
 * passes the repository to the use case constructor.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms;

import com.dalratia.dinolearning.test.compose.domain.repository.network.ClassroomsNetworkRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetStudentDetailUseCase_Factory implements Factory<GetStudentDetailUseCase> {
  /**
   * Set once and resolved anew for every use case built, with sharing decided by the provider's
   * binding.
   */
  private final Provider<ClassroomsNetworkRepository> repoProvider;

  public GetStudentDetailUseCase_Factory(Provider<ClassroomsNetworkRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetStudentDetailUseCase get() {
    // Returns a newly constructed use case each time; nothing is cached here.
    return newInstance(repoProvider.get());
  }

  public static GetStudentDetailUseCase_Factory create(
      Provider<ClassroomsNetworkRepository> repoProvider) {
    return new GetStudentDetailUseCase_Factory(repoProvider);
  }

  public static GetStudentDetailUseCase newInstance(ClassroomsNetworkRepository repo) {
    return new GetStudentDetailUseCase(repo);
  }
}
