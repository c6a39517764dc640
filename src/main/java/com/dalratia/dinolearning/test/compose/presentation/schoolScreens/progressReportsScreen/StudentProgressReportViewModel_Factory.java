/*
 * Dagger factory that builds StudentProgressReportViewModel from three use-case providers. The
 * constructor and create store the providers. get pulls one instance from each and passes them to
 * newInstance, which calls the view-model constructor directly.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.progressReportsScreen;

import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.GetClassroomStudentTestReportUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.GetStudentTimeLogsUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.GetStudentDetailUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudentProgressReportViewModel_Factory implements Factory<StudentProgressReportViewModel> {
    /**
     * The provider named for practice time holds GetStudentTimeLogsUseCase; it arrives as the
     * third constructor argument.
     */
    private final Provider<GetStudentTimeLogsUseCase> getPracticeTimeUseCaseProvider;
    private final Provider<GetClassroomStudentTestReportUseCase> getStudentTestReportUseCaseProvider;
    private final Provider<GetStudentDetailUseCase> getStudentDetailUseCaseProvider;

    /**
     * Arguments arrive in the order detail, test report, time logs, matching the view-model
     * constructor. The fields are declared in the reverse order.
     */
    public StudentProgressReportViewModel_Factory(Provider<GetStudentDetailUseCase> provider, Provider<GetClassroomStudentTestReportUseCase> provider2, Provider<GetStudentTimeLogsUseCase> provider3) {
        this.getStudentDetailUseCaseProvider = provider;
        this.getStudentTestReportUseCaseProvider = provider2;
        this.getPracticeTimeUseCaseProvider = provider3;
    }

    public static StudentProgressReportViewModel_Factory create(Provider<GetStudentDetailUseCase> provider, Provider<GetClassroomStudentTestReportUseCase> provider2, Provider<GetStudentTimeLogsUseCase> provider3) {
        return new StudentProgressReportViewModel_Factory(provider, provider2, provider3);
    }

    /**
     * Takes ready instances instead of providers and forwards them unchanged, in the same order.
     */
    public static StudentProgressReportViewModel newInstance(GetStudentDetailUseCase getStudentDetailUseCase, GetClassroomStudentTestReportUseCase getClassroomStudentTestReportUseCase, GetStudentTimeLogsUseCase getStudentTimeLogsUseCase) {
        return new StudentProgressReportViewModel(getStudentDetailUseCase, getClassroomStudentTestReportUseCase, getStudentTimeLogsUseCase);
    }

    @Override // javax.inject.Provider
    public StudentProgressReportViewModel get() {
        // Each call asks every provider again and returns a new view model; whether the use cases
        // are shared depends on those providers.
        return newInstance(this.getStudentDetailUseCaseProvider.get(), this.getStudentTestReportUseCaseProvider.get(), this.getPracticeTimeUseCaseProvider.get());
    }
}
