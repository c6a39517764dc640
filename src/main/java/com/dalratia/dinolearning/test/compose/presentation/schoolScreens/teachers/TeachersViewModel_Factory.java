/*
 * Dagger factory that builds TeachersViewModel from four use-case providers. create only stores
 * the providers, while get pulls one value from each and passes them to newInstance, which calls
 * the view model constructor directly. newInstance can also be called on its own when the four use
 * cases are already at hand.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers;

import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.teachers.CreateTeacherUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.teachers.DeleteTeacherUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.teachers.EditTeacherUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.teachers.GetTeacherListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Holds no cached view model; any reuse of the use cases depends on the providers passed in.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class TeachersViewModel_Factory implements Factory<TeachersViewModel> {
  private final Provider<GetTeacherListUseCase> getTeacherListUseCaseProvider;

  private final Provider<CreateTeacherUseCase> createTeacherUseCaseProvider;

  private final Provider<EditTeacherUseCase> editTeacherUseCaseProvider;

  private final Provider<DeleteTeacherUseCase> deleteTeacherUseCaseProvider;

  public TeachersViewModel_Factory(Provider<GetTeacherListUseCase> getTeacherListUseCaseProvider,
      Provider<CreateTeacherUseCase> createTeacherUseCaseProvider,
      Provider<EditTeacherUseCase> editTeacherUseCaseProvider,
      Provider<DeleteTeacherUseCase> deleteTeacherUseCaseProvider) {
    this.getTeacherListUseCaseProvider = getTeacherListUseCaseProvider;
    this.createTeacherUseCaseProvider = createTeacherUseCaseProvider;
    this.editTeacherUseCaseProvider = editTeacherUseCaseProvider;
    this.deleteTeacherUseCaseProvider = deleteTeacherUseCaseProvider;
  }

  /**
   * Calls get on all four providers at every call, in the order list, create, edit, delete, and so
   * builds a new TeachersViewModel each time.
   */
  @Override
  public TeachersViewModel get() {
    return newInstance(getTeacherListUseCaseProvider.get(), createTeacherUseCaseProvider.get(), editTeacherUseCaseProvider.get(), deleteTeacherUseCaseProvider.get());
  }

  /**
   * Only wraps the providers; none of their get methods runs until this factory's get is called.
   */
  public static TeachersViewModel_Factory create(
      Provider<GetTeacherListUseCase> getTeacherListUseCaseProvider,
      Provider<CreateTeacherUseCase> createTeacherUseCaseProvider,
      Provider<EditTeacherUseCase> editTeacherUseCaseProvider,
      Provider<DeleteTeacherUseCase> deleteTeacherUseCaseProvider) {
    return new TeachersViewModel_Factory(getTeacherListUseCaseProvider, createTeacherUseCaseProvider, editTeacherUseCaseProvider, deleteTeacherUseCaseProvider);
  }

  /**
   * Argument order must match the TeachersViewModel constructor: list, create, edit, then delete
   * use case.
   */
  public static TeachersViewModel newInstance(GetTeacherListUseCase getTeacherListUseCase,
      CreateTeacherUseCase createTeacherUseCase, EditTeacherUseCase editTeacherUseCase,
      DeleteTeacherUseCase deleteTeacherUseCase) {
    return new TeachersViewModel(getTeacherListUseCase, createTeacherUseCase, editTeacherUseCase, deleteTeacherUseCase);
  }
}
