/*
 * Dagger-generated factory that produces EditTeacherUseCase from a provider of
 * ClassroomsNetworkRepository. create builds the factory, and get builds the use case through
 * newInstance.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.teachers;

import com.dalratia.dinolearning.test.compose.domain.repository.network.ClassroomsNetworkRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditTeacherUseCase_Factory implements Factory<EditTeacherUseCase> {
  private final Provider<ClassroomsNetworkRepository> repoProvider;

  public EditTeacherUseCase_Factory(Provider<ClassroomsNetworkRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public EditTeacherUseCase get() {
    // Resolved on each call; no instance is cached.
    return newInstance(repoProvider.get());
  }

  public static EditTeacherUseCase_Factory create(
      Provider<ClassroomsNetworkRepository> repoProvider) {
    return new EditTeacherUseCase_Factory(repoProvider);
  }

  /**
   * Takes an already resolved repository, so code that holds one can construct the use case
   * without going through a provider.
   */
  public static EditTeacherUseCase newInstance(ClassroomsNetworkRepository repo) {
    return new EditTeacherUseCase(repo);
  }
}
