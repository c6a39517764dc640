/*
 * Builds StudentGradebookViewModel instances for Dagger from five use-case providers. The
 * constructor and create() only store the providers without resolving them. Each get() pulls one
 * instance from every provider and hands them to newInstance(), which calls the view model
 * constructor directly. Nothing is cached, so every get() yields a new view model, and a provider
 * that throws aborts construction before any view model exists.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.gradebookScreen;

import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.GetClassroomDetailUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.GetStudentDetailUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.student.GetLessonWordListUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.student.GetStudentAssignmentsUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.student.GetStudentGradeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudentGradebookViewModel_Factory implements Factory<StudentGradebookViewModel> {
  /**
   * Holding providers rather than use cases defers resolution until get(), which is the only place
   * these fields are read.
   */
  private final Provider<GetStudentAssignmentsUseCase> getStudentAssignmentsUseCaseProvider;

  private final Provider<GetStudentDetailUseCase> getStudentDetailUseCaseProvider;

  private final Provider<GetClassroomDetailUseCase> getClassroomDetailUseCaseProvider;

  private final Provider<GetStudentGradeUseCase> getStudentGradeUseCaseProvider;

  private final Provider<GetLessonWordListUseCase> getLessonWordListUseCaseProvider;

  public StudentGradebookViewModel_Factory(
      Provider<GetStudentAssignmentsUseCase> getStudentAssignmentsUseCaseProvider,
      Provider<GetStudentDetailUseCase> getStudentDetailUseCaseProvider,
      Provider<GetClassroomDetailUseCase> getClassroomDetailUseCaseProvider,
      Provider<GetStudentGradeUseCase> getStudentGradeUseCaseProvider,
      Provider<GetLessonWordListUseCase> getLessonWordListUseCaseProvider) {
    this.getStudentAssignmentsUseCaseProvider = getStudentAssignmentsUseCaseProvider;
    this.getStudentDetailUseCaseProvider = getStudentDetailUseCaseProvider;
    this.getClassroomDetailUseCaseProvider = getClassroomDetailUseCaseProvider;
    this.getStudentGradeUseCaseProvider = getStudentGradeUseCaseProvider;
    this.getLessonWordListUseCaseProvider = getLessonWordListUseCaseProvider;
  }

  @Override
  public StudentGradebookViewModel get() {
    // Java evaluates these arguments left to right, so the assignments provider is resolved first
    // and the lesson word list provider last. A failure in any provider means the later ones are
    // never called.
    return newInstance(getStudentAssignmentsUseCaseProvider.get(), getStudentDetailUseCaseProvider.get(), getClassroomDetailUseCaseProvider.get(), getStudentGradeUseCaseProvider.get(), getLessonWordListUseCaseProvider.get());
  }

  /**
   * A static counterpart of the constructor that adds no checks. A null provider is accepted here
   * and only fails when get() dereferences it.
   */
  public static StudentGradebookViewModel_Factory create(
      Provider<GetStudentAssignmentsUseCase> getStudentAssignmentsUseCaseProvider,
      Provider<GetStudentDetailUseCase> getStudentDetailUseCaseProvider,
      Provider<GetClassroomDetailUseCase> getClassroomDetailUseCaseProvider,
      Provider<GetStudentGradeUseCase> getStudentGradeUseCaseProvider,
      Provider<GetLessonWordListUseCase> getLessonWordListUseCaseProvider) {
    return new StudentGradebookViewModel_Factory(getStudentAssignmentsUseCaseProvider, getStudentDetailUseCaseProvider, getClassroomDetailUseCaseProvider, getStudentGradeUseCaseProvider, getLessonWordListUseCaseProvider);
  }

  /**
   * Takes already built use cases and bypasses the providers. The argument order must match the
   * StudentGradebookViewModel constructor, because two arguments of the same type would swap
   * silently.
   */
  public static StudentGradebookViewModel newInstance(
      GetStudentAssignmentsUseCase getStudentAssignmentsUseCase,
      GetStudentDetailUseCase getStudentDetailUseCase,
      GetClassroomDetailUseCase getClassroomDetailUseCase,
      GetStudentGradeUseCase getStudentGradeUseCase,
      GetLessonWordListUseCase getLessonWordListUseCase) {
    return new StudentGradebookViewModel(getStudentAssignmentsUseCase, getStudentDetailUseCase, getClassroomDetailUseCase, getStudentGradeUseCase, getLessonWordListUseCase);
  }
}
