/*
 * Builds SelectStudentViewModel instances for Dagger from three providers, one per use case.
 * create and the public constructor only store the providers, so no use case is resolved until get
 * runs. get then calls each provider in the order user data, classroom detail, students and passes
 * the results to newInstance.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.selectStudentScreen;

import com.dalratia.dinolearning.test.compose.domain.useCases.network.common.GetUserDataUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.GetClassroomDetailUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.GetStudentsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SelectStudentViewModel_Factory implements Factory<SelectStudentViewModel> {
    /**
     * The three providers are stored once and read again on every get call.
     */
    private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;
    private final Provider<GetClassroomDetailUseCase> getClassroomDetailUseCaseProvider;
    private final Provider<GetStudentsUseCase> getStudentsUseCaseProvider;

    @Override
    public SelectStudentViewModel get() {
        // Each call queries the providers anew, so whether instances are shared depends on how
        // those providers are bound.
        return newInstance(this.getUserDataUseCaseProvider.get(), this.getClassroomDetailUseCaseProvider.get(), this.getStudentsUseCaseProvider.get());
    }

    public SelectStudentViewModel_Factory(Provider<GetUserDataUseCase> getUserDataUseCaseProvider, Provider<GetClassroomDetailUseCase> getClassroomDetailUseCaseProvider, Provider<GetStudentsUseCase> getStudentsUseCaseProvider) {
        this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
        this.getClassroomDetailUseCaseProvider = getClassroomDetailUseCaseProvider;
        this.getStudentsUseCaseProvider = getStudentsUseCaseProvider;
    }

    public static SelectStudentViewModel_Factory create(Provider<GetUserDataUseCase> getUserDataUseCaseProvider, Provider<GetClassroomDetailUseCase> getClassroomDetailUseCaseProvider, Provider<GetStudentsUseCase> getStudentsUseCaseProvider) {
        return new SelectStudentViewModel_Factory(getUserDataUseCaseProvider, getClassroomDetailUseCaseProvider, getStudentsUseCaseProvider);
    }

    /**
     * The argument order matches the SelectStudentViewModel constructor, and the constructor is
     * called with no further checks.
     */
    public static SelectStudentViewModel newInstance(GetUserDataUseCase getUserDataUseCase, GetClassroomDetailUseCase getClassroomDetailUseCase, GetStudentsUseCase getStudentsUseCase) {
        return new SelectStudentViewModel(getUserDataUseCase, getClassroomDetailUseCase, getStudentsUseCase);
    }
}
