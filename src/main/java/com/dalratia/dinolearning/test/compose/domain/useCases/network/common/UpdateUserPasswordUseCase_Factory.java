/*
 * Dagger factory for UpdateUserPasswordUseCase that holds a provider of
 * ClassroomsNetworkRepository and turns it into use cases on demand. create and the constructor
 * only store the provider; get is where the repository is resolved and passed to newInstance.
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
public final class UpdateUserPasswordUseCase_Factory implements Factory<UpdateUserPasswordUseCase> {
  private final Provider<ClassroomsNetworkRepository> repoProvider;

  public UpdateUserPasswordUseCase_Factory(Provider<ClassroomsNetworkRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public UpdateUserPasswordUseCase get() {
    // Returns a newly constructed use case every time; whether the repository behind it is shared
    // depends on the provider's scope.
    return newInstance(repoProvider.get());
  }

  public static UpdateUserPasswordUseCase_Factory create(
      Provider<ClassroomsNetworkRepository> repoProvider) {
    return new UpdateUserPasswordUseCase_Factory(repoProvider);
  }

  public static UpdateUserPasswordUseCase newInstance(ClassroomsNetworkRepository repo) {
    return new UpdateUserPasswordUseCase(repo);
  }
}
