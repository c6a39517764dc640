/*
 * Dagger factory that assembles an AssignmentsViewModel from five student use cases: current
 * student, student assignments, personal statistics, lesson detail and posting a completed
 * assignment. The providers are stored at construction and only read when get runs, so no
 * dependency is resolved until a view model is requested. get pulls one value from every provider
 * and passes them to newInstance, which calls the view-model constructor. create is a static
 * alternative to calling the constructor.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.assignmentsScreen;

import com.dalratia.dinolearning.test.compose.domain.useCases.network.student.GetCurrentStudentUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.student.GetLessonDetailUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.student.GetPersonalStatisticsUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.student.GetStudentAssignmentsUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.student.PostAssignmentCompletedUseCase;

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
    "KotlinInternalInJava"
})
public final class AssignmentsViewModel_Factory implements Factory<AssignmentsViewModel> {
  // These five final fields are matched by position in the constructor, create, get and
  // newInstance; because each provider has a distinct type, swapping two arguments fails to
  // compile rather than silently miswiring the view model.
  private final Provider<GetCurrentStudentUseCase> getCurrentStudentUseCaseProvider;

  private final Provider<GetStudentAssignmentsUseCase> getStudentAssignmentsUseCaseProvider;

  private final Provider<GetPersonalStatisticsUseCase> getPersonalStatisticsUseCaseProvider;

  private final Provider<GetLessonDetailUseCase> getLessonDetailUseCaseProvider;

  private final Provider<PostAssignmentCompletedUseCase> postAssignmentCompletedUseCaseProvider;

  public AssignmentsViewModel_Factory(
      Provider<GetCurrentStudentUseCase> getCurrentStudentUseCaseProvider,
      Provider<GetStudentAssignmentsUseCase> getStudentAssignmentsUseCaseProvider,
      Provider<GetPersonalStatisticsUseCase> getPersonalStatisticsUseCaseProvider,
      Provider<GetLessonDetailUseCase> getLessonDetailUseCaseProvider,
      Provider<PostAssignmentCompletedUseCase> postAssignmentCompletedUseCaseProvider) {
    this.getCurrentStudentUseCaseProvider = getCurrentStudentUseCaseProvider;
    this.getStudentAssignmentsUseCaseProvider = getStudentAssignmentsUseCaseProvider;
    this.getPersonalStatisticsUseCaseProvider = getPersonalStatisticsUseCaseProvider;
    this.getLessonDetailUseCaseProvider = getLessonDetailUseCaseProvider;
    this.postAssignmentCompletedUseCaseProvider = postAssignmentCompletedUseCaseProvider;
  }

  @Override
  public AssignmentsViewModel get() {
    // Calls each provider's get exactly once per view model, in field order; if any provider
    // throws, this call throws too and no view model is returned.
    return newInstance(getCurrentStudentUseCaseProvider.get(), getStudentAssignmentsUseCaseProvider.get(), getPersonalStatisticsUseCaseProvider.get(), getLessonDetailUseCaseProvider.get(), postAssignmentCompletedUseCaseProvider.get());
  }

  public static AssignmentsViewModel_Factory create(
      Provider<GetCurrentStudentUseCase> getCurrentStudentUseCaseProvider,
      Provider<GetStudentAssignmentsUseCase> getStudentAssignmentsUseCaseProvider,
      Provider<GetPersonalStatisticsUseCase> getPersonalStatisticsUseCaseProvider,
      Provider<GetLessonDetailUseCase> getLessonDetailUseCaseProvider,
      Provider<PostAssignmentCompletedUseCase> postAssignmentCompletedUseCaseProvider) {
    // Performs no checks, so a null provider is only noticed later, when get dereferences it.
    return new AssignmentsViewModel_Factory(getCurrentStudentUseCaseProvider, getStudentAssignmentsUseCaseProvider, getPersonalStatisticsUseCaseProvider, getLessonDetailUseCaseProvider, postAssignmentCompletedUseCaseProvider);
  }

  public static AssignmentsViewModel newInstance(GetCurrentStudentUseCase getCurrentStudentUseCase,
      GetStudentAssignmentsUseCase getStudentAssignmentsUseCase,
      GetPersonalStatisticsUseCase getPersonalStatisticsUseCase,
      GetLessonDetailUseCase getLessonDetailUseCase,
      PostAssignmentCompletedUseCase postAssignmentCompletedUseCase) {
    // Builds directly from already resolved use cases, bypassing the providers entirely and
    // constructing a fresh view model on each call.
    return new AssignmentsViewModel(getCurrentStudentUseCase, getStudentAssignmentsUseCase, getPersonalStatisticsUseCase, getLessonDetailUseCase, postAssignmentCompletedUseCase);
  }
}
