/*
 * Builds GetCoursesUseCase objects for Dagger from an AuthNetworkRepository provider. get asks the
 * provider for a repository and hands it to newInstance, so every call yields a new use case.
 * create builds the factory, and newInstance is the plain constructor call, usable without a
 * provider.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.common;

import com.dalratia.dinolearning.test.compose.domain.repository.network.AuthNetworkRepository;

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
public final class GetCoursesUseCase_Factory implements Factory<GetCoursesUseCase> {
  private final Provider<AuthNetworkRepository> repoProvider;

  public GetCoursesUseCase_Factory(Provider<AuthNetworkRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetCoursesUseCase get() {
    // The provider is queried on every call, so whether repositories are shared depends on its
    // scope.
    return newInstance(repoProvider.get());
  }

  public static GetCoursesUseCase_Factory create(Provider<AuthNetworkRepository> repoProvider) {
    return new GetCoursesUseCase_Factory(repoProvider);
  }

  public static GetCoursesUseCase newInstance(AuthNetworkRepository repo) {
    return new GetCoursesUseCase(repo);
  }
}
