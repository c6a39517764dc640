/*
 * Builds MyGradesViewModel objects for Dagger. The factory holds one Provider per use case. On
 * each get call it asks every provider for an instance and hands the four results to newInstance,
 * which calls the view model constructor in a fixed argument order. Whether repeated get calls
 * share use case objects depends on the providers passed in, not on this class.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myGradesScreen;

import com.dalratia.dinolearning.test.compose.domain.useCases.network.student.GetCurrentStudentUseCase;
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
public final class MyGradesViewModel_Factory implements Factory<MyGradesViewModel> {
  /**
   * Providers are stored unresolved, so no use case is obtained until get runs. All four are final
   * and set once by the constructor.
   */
  private final Provider<GetCurrentStudentUseCase> getCurrentStudentUseCaseProvider;

  private final Provider<GetStudentAssignmentsUseCase> getStudentAssignmentsUseCaseProvider;

  private final Provider<GetLessonWordListUseCase> getLessonWordListUseCaseProvider;

  private final Provider<GetStudentGradeUseCase> getStudentGradeUseCaseProvider;

  public MyGradesViewModel_Factory(Provider<GetCurrentStudentUseCase> getCurrentStudentUseCaseProvider,
      Provider<GetStudentAssignmentsUseCase> getStudentAssignmentsUseCaseProvider,
      Provider<GetLessonWordListUseCase> getLessonWordListUseCaseProvider,
      Provider<GetStudentGradeUseCase> getStudentGradeUseCaseProvider) {
    this.getCurrentStudentUseCaseProvider = getCurrentStudentUseCaseProvider;
    this.getStudentAssignmentsUseCaseProvider = getStudentAssignmentsUseCaseProvider;
    this.getLessonWordListUseCaseProvider = getLessonWordListUseCaseProvider;
    this.getStudentGradeUseCaseProvider = getStudentGradeUseCaseProvider;
  }

  @Override
  public MyGradesViewModel get() {
    // Arguments are evaluated left to right, so providers are queried in constructor-parameter
    // order. A provider that throws stops the call before the view model is constructed.
    return newInstance(getCurrentStudentUseCaseProvider.get(), getStudentAssignmentsUseCaseProvider.get(), getLessonWordListUseCaseProvider.get(), getStudentGradeUseCaseProvider.get());
  }

  /**
   * Static creation entry that only wraps the four providers, equivalent to calling the
   * constructor directly.
   */
  public static MyGradesViewModel_Factory create(
      Provider<GetCurrentStudentUseCase> getCurrentStudentUseCaseProvider,
      Provider<GetStudentAssignmentsUseCase> getStudentAssignmentsUseCaseProvider,
      Provider<GetLessonWordListUseCase> getLessonWordListUseCaseProvider,
      Provider<GetStudentGradeUseCase> getStudentGradeUseCaseProvider) {
    return new MyGradesViewModel_Factory(getCurrentStudentUseCaseProvider, getStudentAssignmentsUseCaseProvider, getLessonWordListUseCaseProvider, getStudentGradeUseCaseProvider);
  }

  /**
   * Builds the view model from use cases the caller already holds, bypassing the providers. The
   * argument order must match the MyGradesViewModel constructor.
   */
  public static MyGradesViewModel newInstance(GetCurrentStudentUseCase getCurrentStudentUseCase,
      GetStudentAssignmentsUseCase getStudentAssignmentsUseCase,
      GetLessonWordListUseCase getLessonWordListUseCase,
      GetStudentGradeUseCase getStudentGradeUseCase) {
    return new MyGradesViewModel(getCurrentStudentUseCase, getStudentAssignmentsUseCase, getLessonWordListUseCase, getStudentGradeUseCase);
  }
}
