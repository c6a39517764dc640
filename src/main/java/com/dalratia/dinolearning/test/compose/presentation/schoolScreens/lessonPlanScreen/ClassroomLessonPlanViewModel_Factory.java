/*
 * Builds ClassroomLessonPlanViewModel instances for Dagger from seven use-case providers. The
 * constructor, or the static create, stores the providers. Each get call asks every provider for
 * an instance and passes the results to newInstance, which calls the view model constructor.
 * newInstance can also be called directly with ready use cases, which skips the providers.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen;

import com.dalratia.dinolearning.test.compose.domain.useCases.network.common.GetUserDataUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.GetClassroomLessonPlanUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.CreateClassroomAssignmentUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.DeleteClassroomAssignmentUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.EditClassroomAssignmentUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.GetClassroomDetailUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.student.GetLessonWordListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ClassroomLessonPlanViewModel_Factory implements Factory<ClassroomLessonPlanViewModel> {
    /**
     * The fields are declared in a different order from the constructor parameters. The
     * assignments in the constructor, not this declaration order, decide which provider feeds
     * which view model argument.
     */
    private final Provider<GetClassroomDetailUseCase> getClassroomDetailUseCaseProvider;
    private final Provider<CreateClassroomAssignmentUseCase> createClassroomAssignmentUseCaseProvider;
    private final Provider<EditClassroomAssignmentUseCase> editClassroomAssignmentUseCaseProvider;
    private final Provider<DeleteClassroomAssignmentUseCase> deleteClassroomAssignmentUseCaseProvider;
    private final Provider<GetClassroomLessonPlanUseCase> getLessonPlanUseCaseProvider;
    private final Provider<GetLessonWordListUseCase> getLessonWordListUseCaseProvider;
    private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

    /**
     * Calls get on all seven providers every time, so each view model receives whatever instances
     * the providers return at that moment. The arguments follow the order newInstance expects:
     * user data, lesson plan, word list, classroom detail, edit, delete, create.
     */
    @Override // javax.inject.Provider
    public ClassroomLessonPlanViewModel get() {
        return newInstance(this.getUserDataUseCaseProvider.get(), this.getLessonPlanUseCaseProvider.get(), this.getLessonWordListUseCaseProvider.get(), this.getClassroomDetailUseCaseProvider.get(), this.editClassroomAssignmentUseCaseProvider.get(), this.deleteClassroomAssignmentUseCaseProvider.get(), this.createClassroomAssignmentUseCaseProvider.get());
    }

    /**
     * Parameters are positional in the order user data, lesson plan, lesson word list, classroom
     * detail, edit, delete, create; create and newInstance use the same order.
     */
    public ClassroomLessonPlanViewModel_Factory(Provider<GetUserDataUseCase> provider, Provider<GetClassroomLessonPlanUseCase> provider2, Provider<GetLessonWordListUseCase> provider3, Provider<GetClassroomDetailUseCase> provider4, Provider<EditClassroomAssignmentUseCase> provider5, Provider<DeleteClassroomAssignmentUseCase> provider6, Provider<CreateClassroomAssignmentUseCase> provider7) {
        this.getUserDataUseCaseProvider = provider;
        this.getLessonPlanUseCaseProvider = provider2;
        this.getLessonWordListUseCaseProvider = provider3;
        this.getClassroomDetailUseCaseProvider = provider4;
        this.editClassroomAssignmentUseCaseProvider = provider5;
        this.deleteClassroomAssignmentUseCaseProvider = provider6;
        this.createClassroomAssignmentUseCaseProvider = provider7;
    }

    /**
     * Static equivalent of the constructor; it returns a new factory on each call.
     */
    public static ClassroomLessonPlanViewModel_Factory create(Provider<GetUserDataUseCase> provider, Provider<GetClassroomLessonPlanUseCase> provider2, Provider<GetLessonWordListUseCase> provider3, Provider<GetClassroomDetailUseCase> provider4, Provider<EditClassroomAssignmentUseCase> provider5, Provider<DeleteClassroomAssignmentUseCase> provider6, Provider<CreateClassroomAssignmentUseCase> provider7) {
        return new ClassroomLessonPlanViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * The argument order must match the ClassroomLessonPlanViewModel constructor exactly, and get
     * relies on that order.
     */
    public static ClassroomLessonPlanViewModel newInstance(GetUserDataUseCase getUserDataUseCase, GetClassroomLessonPlanUseCase getClassroomLessonPlanUseCase, GetLessonWordListUseCase getLessonWordListUseCase, GetClassroomDetailUseCase getClassroomDetailUseCase, EditClassroomAssignmentUseCase editClassroomAssignmentUseCase, DeleteClassroomAssignmentUseCase deleteClassroomAssignmentUseCase, CreateClassroomAssignmentUseCase createClassroomAssignmentUseCase) {
        return new ClassroomLessonPlanViewModel(getUserDataUseCase, getClassroomLessonPlanUseCase, getLessonWordListUseCase, getClassroomDetailUseCase, editClassroomAssignmentUseCase, deleteClassroomAssignmentUseCase, createClassroomAssignmentUseCase);
    }
}
