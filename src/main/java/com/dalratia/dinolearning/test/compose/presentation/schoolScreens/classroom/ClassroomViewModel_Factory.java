/*
 * Builds ClassroomViewModel instances for Dagger from nine providers, one for each use case the
 * view model needs. The constructor, or the static create, only stores the providers. Each get
 * call then asks every provider for a value in a fixed order and hands the nine results to
 * newInstance, which calls the view model constructor. newInstance can also be called directly
 * with ready use cases, bypassing the providers.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom;

import com.dalratia.dinolearning.test.compose.domain.useCases.network.common.GetCoursesUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.CreateClassroomUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.DeleteStudentUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.GetClassroomDetailUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.GetClassroomListUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.GetClassroomPdfUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.GetStudentsUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.UpdateClassroomUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.teachers.GetTeacherListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ClassroomViewModel_Factory implements Factory<ClassroomViewModel> {
  /**
   * Each provider field is final and set once in the constructor, and get reads all nine on every
   * call.
   */
  private final Provider<GetClassroomListUseCase> getClassroomListUseCaseProvider;

  private final Provider<GetTeacherListUseCase> getTeacherListUseCaseProvider;

  private final Provider<GetCoursesUseCase> getCoursesUseCaseProvider;

  private final Provider<CreateClassroomUseCase> createClassroomUseCaseProvider;

  private final Provider<GetStudentsUseCase> getStudentsUseCaseProvider;

  private final Provider<GetClassroomDetailUseCase> getClassroomDetailUseCaseProvider;

  private final Provider<UpdateClassroomUseCase> updateClassroomUseCaseProvider;

  private final Provider<DeleteStudentUseCase> deleteStudentUseCaseProvider;

  private final Provider<GetClassroomPdfUseCase> getClassroomPdfUseCaseProvider;

  /**
   * Stores the providers without calling them, so no use case is obtained until get runs.
   */
  public ClassroomViewModel_Factory(
      Provider<GetClassroomListUseCase> getClassroomListUseCaseProvider,
      Provider<GetTeacherListUseCase> getTeacherListUseCaseProvider,
      Provider<GetCoursesUseCase> getCoursesUseCaseProvider,
      Provider<CreateClassroomUseCase> createClassroomUseCaseProvider,
      Provider<GetStudentsUseCase> getStudentsUseCaseProvider,
      Provider<GetClassroomDetailUseCase> getClassroomDetailUseCaseProvider,
      Provider<UpdateClassroomUseCase> updateClassroomUseCaseProvider,
      Provider<DeleteStudentUseCase> deleteStudentUseCaseProvider,
      Provider<GetClassroomPdfUseCase> getClassroomPdfUseCaseProvider) {
    this.getClassroomListUseCaseProvider = getClassroomListUseCaseProvider;
    this.getTeacherListUseCaseProvider = getTeacherListUseCaseProvider;
    this.getCoursesUseCaseProvider = getCoursesUseCaseProvider;
    this.createClassroomUseCaseProvider = createClassroomUseCaseProvider;
    this.getStudentsUseCaseProvider = getStudentsUseCaseProvider;
    this.getClassroomDetailUseCaseProvider = getClassroomDetailUseCaseProvider;
    this.updateClassroomUseCaseProvider = updateClassroomUseCaseProvider;
    this.deleteStudentUseCaseProvider = deleteStudentUseCaseProvider;
    this.getClassroomPdfUseCaseProvider = getClassroomPdfUseCaseProvider;
  }

  @Override
  public ClassroomViewModel get() {
    // Each call fetches values from every provider and builds a new ClassroomViewModel. Whether
    // the same use case objects come back each time depends on how each provider is scoped, which
    // this class does not control.
    return newInstance(getClassroomListUseCaseProvider.get(), getTeacherListUseCaseProvider.get(), getCoursesUseCaseProvider.get(), createClassroomUseCaseProvider.get(), getStudentsUseCaseProvider.get(), getClassroomDetailUseCaseProvider.get(), updateClassroomUseCaseProvider.get(), deleteStudentUseCaseProvider.get(), getClassroomPdfUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, with no added checks or caching.
   */
  public static ClassroomViewModel_Factory create(
      Provider<GetClassroomListUseCase> getClassroomListUseCaseProvider,
      Provider<GetTeacherListUseCase> getTeacherListUseCaseProvider,
      Provider<GetCoursesUseCase> getCoursesUseCaseProvider,
      Provider<CreateClassroomUseCase> createClassroomUseCaseProvider,
      Provider<GetStudentsUseCase> getStudentsUseCaseProvider,
      Provider<GetClassroomDetailUseCase> getClassroomDetailUseCaseProvider,
      Provider<UpdateClassroomUseCase> updateClassroomUseCaseProvider,
      Provider<DeleteStudentUseCase> deleteStudentUseCaseProvider,
      Provider<GetClassroomPdfUseCase> getClassroomPdfUseCaseProvider) {
    return new ClassroomViewModel_Factory(getClassroomListUseCaseProvider, getTeacherListUseCaseProvider, getCoursesUseCaseProvider, createClassroomUseCaseProvider, getStudentsUseCaseProvider, getClassroomDetailUseCaseProvider, updateClassroomUseCaseProvider, deleteStudentUseCaseProvider, getClassroomPdfUseCaseProvider);
  }

  /**
   * Forwards its nine arguments to the ClassroomViewModel constructor in the same order. Adding or
   * removing a dependency therefore means changing this signature, get, create and the constructor
   * together.
   */
  public static ClassroomViewModel newInstance(GetClassroomListUseCase getClassroomListUseCase,
      GetTeacherListUseCase getTeacherListUseCase, GetCoursesUseCase getCoursesUseCase,
      CreateClassroomUseCase createClassroomUseCase, GetStudentsUseCase getStudentsUseCase,
      GetClassroomDetailUseCase getClassroomDetailUseCase,
      UpdateClassroomUseCase updateClassroomUseCase, DeleteStudentUseCase deleteStudentUseCase,
      GetClassroomPdfUseCase getClassroomPdfUseCase) {
    return new ClassroomViewModel(getClassroomListUseCase, getTeacherListUseCase, getCoursesUseCase, createClassroomUseCase, getStudentsUseCase, getClassroomDetailUseCase, updateClassroomUseCase, deleteStudentUseCase, getClassroomPdfUseCase);
  }
}
