/*
 * Creates GetAllAvatarsUseCase objects: get() pulls a ClassroomsNetworkRepository from the stored
 * provider and passes it to newInstance.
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
public final class GetAllAvatarsUseCase_Factory implements Factory<GetAllAvatarsUseCase> {
  /**
   * Resolved on every get(), so repository sharing follows the provider's binding rather than this
   * factory.
   */
  private final Provider<ClassroomsNetworkRepository> repoProvider;

  public GetAllAvatarsUseCase_Factory(Provider<ClassroomsNetworkRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetAllAvatarsUseCase get() {
    return newInstance(repoProvider.get());
  }

  /**
   * Wraps the provider without calling it; resolution waits until get().
   */
  public static GetAllAvatarsUseCase_Factory create(
      Provider<ClassroomsNetworkRepository> repoProvider) {
    return new GetAllAvatarsUseCase_Factory(repoProvider);
  }

  public static GetAllAvatarsUseCase newInstance(ClassroomsNetworkRepository repo) {
    return new GetAllAvatarsUseCase(repo);
  }
}
