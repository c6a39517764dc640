/*
 * Dagger factory that produces a GetUserDataUseCase from a ClassroomsNetworkRepository. The
 * provider is stored at construction and only read in get, which passes its result to newInstance.
 * create and newInstance let callers build the factory or the use case without calling the
 * constructors themselves.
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
public final class GetUserDataUseCase_Factory implements Factory<GetUserDataUseCase> {
  private final Provider<ClassroomsNetworkRepository> repoProvider;

  public GetUserDataUseCase_Factory(Provider<ClassroomsNetworkRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetUserDataUseCase get() {
    // No caching here: each call constructs another use case.
    return newInstance(repoProvider.get());
  }

  public static GetUserDataUseCase_Factory create(
      Provider<ClassroomsNetworkRepository> repoProvider) {
    return new GetUserDataUseCase_Factory(repoProvider);
  }

  public static GetUserDataUseCase newInstance(ClassroomsNetworkRepository repo) {
    return new GetUserDataUseCase(repo);
  }
}
