/*
 * Dagger factory producing UpdateClassroomUseCase instances from a ClassroomsNetworkRepository
 * provider. create wraps a provider in a factory, get pulls a repository from that provider and
 * hands it to newInstance, and newInstance calls the constructor directly.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms;

import com.dalratia.dinolearning.test.compose.domain.repository.network.ClassroomsNetworkRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateClassroomUseCase_Factory implements Factory<UpdateClassroomUseCase> {
  private final Provider<ClassroomsNetworkRepository> repoProvider;

  public UpdateClassroomUseCase_Factory(Provider<ClassroomsNetworkRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public UpdateClassroomUseCase get() {
    // A new use case is built on every get call; the factory caches nothing.
    return newInstance(repoProvider.get());
  }

  public static UpdateClassroomUseCase_Factory create(
      Provider<ClassroomsNetworkRepository> repoProvider) {
    return new UpdateClassroomUseCase_Factory(repoProvider);
  }

  public static UpdateClassroomUseCase newInstance(ClassroomsNetworkRepository repo) {
    return new UpdateClassroomUseCase(repo);
  }
}
