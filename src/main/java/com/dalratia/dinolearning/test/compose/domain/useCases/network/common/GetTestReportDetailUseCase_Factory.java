/*
 * Supplies GetTestReportDetailUseCase instances to Dagger, each built around a
 * ClassroomsNetworkRepository taken from the injected provider. create wraps a provider in this
 * factory, get resolves the repository and delegates to newInstance, and newInstance runs the
 * constructor directly.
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
public final class GetTestReportDetailUseCase_Factory implements Factory<GetTestReportDetailUseCase> {
  private final Provider<ClassroomsNetworkRepository> repoProvider;

  public GetTestReportDetailUseCase_Factory(Provider<ClassroomsNetworkRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetTestReportDetailUseCase get() {
    // A new use case is constructed on every call; the repository is fetched afresh each time, so
    // sharing depends on how the provider is scoped.
    return newInstance(repoProvider.get());
  }

  public static GetTestReportDetailUseCase_Factory create(
      Provider<ClassroomsNetworkRepository> repoProvider) {
    return new GetTestReportDetailUseCase_Factory(repoProvider);
  }

  public static GetTestReportDetailUseCase newInstance(ClassroomsNetworkRepository repo) {
    return new GetTestReportDetailUseCase(repo);
  }
}
