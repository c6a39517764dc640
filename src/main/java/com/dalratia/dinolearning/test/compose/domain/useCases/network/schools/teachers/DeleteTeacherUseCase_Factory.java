/*
 * Dagger-generated factory for DeleteTeacherUseCase: get pulls a ClassroomsNetworkRepository from
 * the stored provider and passes it to newInstance, the one place the constructor is called.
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
public final class DeleteTeacherUseCase_Factory implements Factory<DeleteTeacherUseCase> {
  private final Provider<ClassroomsNetworkRepository> repoProvider;

  public DeleteTeacherUseCase_Factory(Provider<ClassroomsNetworkRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public DeleteTeacherUseCase get() {
    // The repository is looked up on every call rather than cached, and a new DeleteTeacherUseCase
    // is built each time.
    return newInstance(repoProvider.get());
  }

  public static DeleteTeacherUseCase_Factory create(
      Provider<ClassroomsNetworkRepository> repoProvider) {
    // create only wraps the provider; nothing is resolved until get runs.
    return new DeleteTeacherUseCase_Factory(repoProvider);
  }

  public static DeleteTeacherUseCase newInstance(ClassroomsNetworkRepository repo) {
    return new DeleteTeacherUseCase(repo);
  }
}
