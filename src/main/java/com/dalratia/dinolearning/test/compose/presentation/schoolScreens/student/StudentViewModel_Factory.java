/*
 * Builds StudentViewModel instances for the dependency-injection graph from six use-case
 * providers. The providers are stored at construction. Each get call asks every provider for a
 * value and passes the six values to newInstance, which calls the StudentViewModel constructor
 * directly. The static create and newInstance methods build the factory or the view model without
 * going through a graph.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student;

import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.CreateStudentUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.DeleteStudentUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.GetAllAvatarsUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.GetStudentDetailUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.GetStudentsUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.UpdateStudentUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StudentViewModel_Factory implements Factory<StudentViewModel> {
    /**
     * One provider per constructor parameter, in the same order that newInstance takes its
     * arguments.
     */
    private final Provider<GetStudentsUseCase> getStudentsUseCaseProvider;
    private final Provider<UpdateStudentUseCase> updateStudentUseCaseProvider;
    private final Provider<DeleteStudentUseCase> deleteStudentUseCaseProvider;
    private final Provider<GetStudentDetailUseCase> getStudentDetailUseCaseProvider;
    private final Provider<CreateStudentUseCase> createStudentUseCaseProvider;
    private final Provider<GetAllAvatarsUseCase> getAllAvatarsUseCaseProvider;

    /**
     * Stores the providers without calling them, so no use case is resolved until get runs.
     */
    public StudentViewModel_Factory(Provider<GetStudentsUseCase> provider, Provider<UpdateStudentUseCase> provider2, Provider<DeleteStudentUseCase> provider3, Provider<GetStudentDetailUseCase> provider4, Provider<CreateStudentUseCase> provider5, Provider<GetAllAvatarsUseCase> provider6) {
        this.getStudentsUseCaseProvider = provider;
        this.updateStudentUseCaseProvider = provider2;
        this.deleteStudentUseCaseProvider = provider3;
        this.getStudentDetailUseCaseProvider = provider4;
        this.createStudentUseCaseProvider = provider5;
        this.getAllAvatarsUseCaseProvider = provider6;
    }

    @Override
    public StudentViewModel get() {
        return newInstance(this.getStudentsUseCaseProvider.get(), this.updateStudentUseCaseProvider.get(), this.deleteStudentUseCaseProvider.get(), this.getStudentDetailUseCaseProvider.get(), this.createStudentUseCaseProvider.get(), this.getAllAvatarsUseCaseProvider.get());
    }

    /**
     * Equivalent to calling the constructor with the providers in the same order.
     */
    public static StudentViewModel_Factory create(Provider<GetStudentsUseCase> provider, Provider<UpdateStudentUseCase> provider2, Provider<DeleteStudentUseCase> provider3, Provider<GetStudentDetailUseCase> provider4, Provider<CreateStudentUseCase> provider5, Provider<GetAllAvatarsUseCase> provider6) {
        return new StudentViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Each parameter has a distinct type, so any change to the order of StudentViewModel's
     * constructor parameters shows up here as a compile error.
     */
    public static StudentViewModel newInstance(GetStudentsUseCase getStudentsUseCase, UpdateStudentUseCase updateStudentUseCase, DeleteStudentUseCase deleteStudentUseCase, GetStudentDetailUseCase getStudentDetailUseCase, CreateStudentUseCase createStudentUseCase, GetAllAvatarsUseCase getAllAvatarsUseCase) {
        return new StudentViewModel(getStudentsUseCase, updateStudentUseCase, deleteStudentUseCase, getStudentDetailUseCase, createStudentUseCase, getAllAvatarsUseCase);
    }
}
