/*
 * Dagger factory that builds MyProgressViewModel from five use cases. The constructor stores one
 * Provider per use case. get() asks each provider for a value, in the order of the view model's
 * constructor parameters, and hands the values to newInstance, which calls that constructor
 * directly. create is the static way to build the factory from the same providers. newInstance
 * lets code that already holds the use cases bypass the providers entirely.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen;

import com.dalratia.dinolearning.test.compose.domain.useCases.network.common.GetTestReportDetailUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.student.GetCurrentStudentUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.student.GetPersonalStatisticsUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.student.GetPracticeTimeUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.student.GetStudentTestReportUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty qualifier and scope metadata; the factory itself holds no cached view model, as get()
 * shows.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class MyProgressViewModel_Factory implements Factory<MyProgressViewModel> {
  /**
   * Providers are stored, not resolved, so no use case is requested until get() runs.
   */
  private final Provider<GetCurrentStudentUseCase> getCurrentStudentUseCaseProvider;

  private final Provider<GetStudentTestReportUseCase> getStudentTestReportUseCaseProvider;

  private final Provider<GetPracticeTimeUseCase> getPracticeTimeUseCaseProvider;

  private final Provider<GetPersonalStatisticsUseCase> getPersonalStatisticsUseCaseProvider;

  private final Provider<GetTestReportDetailUseCase> getTestReportDetailUseCaseProvider;

  public MyProgressViewModel_Factory(
      Provider<GetCurrentStudentUseCase> getCurrentStudentUseCaseProvider,
      Provider<GetStudentTestReportUseCase> getStudentTestReportUseCaseProvider,
      Provider<GetPracticeTimeUseCase> getPracticeTimeUseCaseProvider,
      Provider<GetPersonalStatisticsUseCase> getPersonalStatisticsUseCaseProvider,
      Provider<GetTestReportDetailUseCase> getTestReportDetailUseCaseProvider) {
    this.getCurrentStudentUseCaseProvider = getCurrentStudentUseCaseProvider;
    this.getStudentTestReportUseCaseProvider = getStudentTestReportUseCaseProvider;
    this.getPracticeTimeUseCaseProvider = getPracticeTimeUseCaseProvider;
    this.getPersonalStatisticsUseCaseProvider = getPersonalStatisticsUseCaseProvider;
    this.getTestReportDetailUseCaseProvider = getTestReportDetailUseCaseProvider;
  }

  /**
   * Every call builds a new MyProgressViewModel; whether the use cases inside it are fresh or
   * shared depends on what each provider returns.
   */
  @Override
  public MyProgressViewModel get() {
    // Arguments are evaluated left to right, so the current-student provider is queried first and
    // the test-report-detail provider last.
    return newInstance(getCurrentStudentUseCaseProvider.get(), getStudentTestReportUseCaseProvider.get(), getPracticeTimeUseCaseProvider.get(), getPersonalStatisticsUseCaseProvider.get(), getTestReportDetailUseCaseProvider.get());
  }

  /**
   * Static builder used in place of the constructor; it only wraps the five providers and does no
   * other work.
   */
  public static MyProgressViewModel_Factory create(
      Provider<GetCurrentStudentUseCase> getCurrentStudentUseCaseProvider,
      Provider<GetStudentTestReportUseCase> getStudentTestReportUseCaseProvider,
      Provider<GetPracticeTimeUseCase> getPracticeTimeUseCaseProvider,
      Provider<GetPersonalStatisticsUseCase> getPersonalStatisticsUseCaseProvider,
      Provider<GetTestReportDetailUseCase> getTestReportDetailUseCaseProvider) {
    return new MyProgressViewModel_Factory(getCurrentStudentUseCaseProvider, getStudentTestReportUseCaseProvider, getPracticeTimeUseCaseProvider, getPersonalStatisticsUseCaseProvider, getTestReportDetailUseCaseProvider);
  }

  /**
   * Direct constructor call with no provider lookups; the argument order must match
   * MyProgressViewModel's constructor.
   */
  public static MyProgressViewModel newInstance(
      GetCurrentStudentUseCase getCurrentStudentUseCase,
      GetStudentTestReportUseCase getStudentTestReportUseCase,
      GetPracticeTimeUseCase getPracticeTimeUseCase,
      GetPersonalStatisticsUseCase getPersonalStatisticsUseCase,
      GetTestReportDetailUseCase getTestReportDetailUseCase) {
    return new MyProgressViewModel(getCurrentStudentUseCase, getStudentTestReportUseCase, getPracticeTimeUseCase, getPersonalStatisticsUseCase, getTestReportDetailUseCase);
  }
}
