/*
 * Creates UpdateUserDataUseCase for Dagger from a provider of ClassroomsNetworkRepository. get
 * resolves the repository through the provider and passes it to newInstance, which calls the
 * constructor. create is the static way to obtain the factory from a provider.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.common;

import com.dalratia.dinolearning.test.compose.domain.repository.network.ClassroomsNetworkRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UpdateUserDataUseCase_Factory implements Factory<UpdateUserDataUseCase> {
  private final Provider<ClassroomsNetworkRepository> repoProvider;

  public UpdateUserDataUseCase_Factory(Provider<ClassroomsNetworkRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public UpdateUserDataUseCase get() {
    // Each call builds a separate use case, and the repository comes from a fresh provider lookup.
    return newInstance(repoProvider.get());
  }

  public static UpdateUserDataUseCase_Factory create(
      Provider<ClassroomsNetworkRepository> repoProvider) {
    return new UpdateUserDataUseCase_Factory(repoProvider);
  }

  public static UpdateUserDataUseCase newInstance(ClassroomsNetworkRepository repo) {
    return new UpdateUserDataUseCase(repo);
  }
}
