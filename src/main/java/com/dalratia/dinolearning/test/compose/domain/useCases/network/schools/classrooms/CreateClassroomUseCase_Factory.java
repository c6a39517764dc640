/*
 * Supplies CreateClassroomUseCase objects to the injector, resolving a ClassroomsNetworkRepository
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
public final class CreateClassroomUseCase_Factory implements Factory<CreateClassroomUseCase> {
  /**
   * The factory's only state, set once and used by every get() call.
   */
  private final Provider<ClassroomsNetworkRepository> repoProvider;

  public CreateClassroomUseCase_Factory(Provider<ClassroomsNetworkRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CreateClassroomUseCase get() {
    return newInstance(repoProvider.get());
  }

  /**
   * Wraps the provider without calling it, so any provider failure appears on the first get().
   */
  public static CreateClassroomUseCase_Factory create(
      Provider<ClassroomsNetworkRepository> repoProvider) {
    return new CreateClassroomUseCase_Factory(repoProvider);
  }

  public static CreateClassroomUseCase newInstance(ClassroomsNetworkRepository repo) {
    return new CreateClassroomUseCase(repo);
  }
}
