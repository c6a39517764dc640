/*
 * Dagger-generated factory that builds PostAssignmentCompletedUseCase: the
 * ClassroomsNetworkRepository provider given to create or the constructor is queried in get, and
 * its result goes to newInstance.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.student;

import com.dalratia.dinolearning.test.compose.domain.repository.network.ClassroomsNetworkRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PostAssignmentCompletedUseCase_Factory implements Factory<PostAssignmentCompletedUseCase> {
  /**
   * Stored unresolved; the factory itself holds no repository.
   */
  private final Provider<ClassroomsNetworkRepository> repoProvider;

  public PostAssignmentCompletedUseCase_Factory(
      Provider<ClassroomsNetworkRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public PostAssignmentCompletedUseCase get() {
    // Each call makes a fresh provider lookup and yields a fresh use case; whether the repository
    // instance repeats is up to the provider.
    return newInstance(repoProvider.get());
  }

  public static PostAssignmentCompletedUseCase_Factory create(
      Provider<ClassroomsNetworkRepository> repoProvider) {
    return new PostAssignmentCompletedUseCase_Factory(repoProvider);
  }

  public static PostAssignmentCompletedUseCase newInstance(ClassroomsNetworkRepository repo) {
    return new PostAssignmentCompletedUseCase(repo);
  }
}
