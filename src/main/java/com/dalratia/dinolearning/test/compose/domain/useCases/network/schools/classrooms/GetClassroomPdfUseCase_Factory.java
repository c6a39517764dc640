/*
 * Builds GetClassroomPdfUseCase objects for injection, resolving a ClassroomsNetworkRepository
 * from the stored provider on each get() and handing it to newInstance.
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
public final class GetClassroomPdfUseCase_Factory implements Factory<GetClassroomPdfUseCase> {
  /**
   * Queried once per get() call; this factory keeps no repository or use case of its own.
   */
  private final Provider<ClassroomsNetworkRepository> repoProvider;

  public GetClassroomPdfUseCase_Factory(Provider<ClassroomsNetworkRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetClassroomPdfUseCase get() {
    return newInstance(repoProvider.get());
  }

  /**
   * Stores the provider without resolving it, so provider failures surface only on get().
   */
  public static GetClassroomPdfUseCase_Factory create(
      Provider<ClassroomsNetworkRepository> repoProvider) {
    return new GetClassroomPdfUseCase_Factory(repoProvider);
  }

  public static GetClassroomPdfUseCase newInstance(ClassroomsNetworkRepository repo) {
    return new GetClassroomPdfUseCase(repo);
  }
}
