/*
 * Dagger factory that builds LessonPlanViewModel from five use-case providers. get asks each
 * provider for a value and passes the five results to newInstance, which calls the view model
 * constructor directly. create is the static way to build the factory itself. Constructor, create
 * and newInstance share one argument order, which differs from the field declaration order. When
 * editing, match arguments by name, not by field position.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen;

import com.dalratia.dinolearning.test.compose.domain.useCases.network.student.GetCurrentStudentUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.student.GetLessonDetailUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.student.GetLessonPlanUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.student.GetLessonWordListUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.student.GetPersonalStatisticsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LessonPlanViewModel_Factory implements Factory<LessonPlanViewModel> {
    private final Provider<GetCurrentStudentUseCase> getCurrentStudentUseCaseProvider;
    private final Provider<GetLessonDetailUseCase> getLessonDetailUseCaseProvider;
    private final Provider<GetLessonPlanUseCase> getLessonPlanUseCaseProvider;
    private final Provider<GetLessonWordListUseCase> getLessonWordListUseCaseProvider;
    private final Provider<GetPersonalStatisticsUseCase> getPersonalStatisticsUseCaseProvider;

    /**
     * Argument order: current student, lesson plan, word list, personal statistics, lesson detail.
     * Each is stored in the field of the same name.
     */
    public LessonPlanViewModel_Factory(Provider<GetCurrentStudentUseCase> getCurrentStudentUseCase, Provider<GetLessonPlanUseCase> getLessonPlanUseCase, Provider<GetLessonWordListUseCase> getLessonWordListUseCase, Provider<GetPersonalStatisticsUseCase> getPersonalStatisticsUseCase, Provider<GetLessonDetailUseCase> getLessonDetailUseCase) {
        this.getCurrentStudentUseCaseProvider = getCurrentStudentUseCase;
        this.getLessonPlanUseCaseProvider = getLessonPlanUseCase;
        this.getLessonWordListUseCaseProvider = getLessonWordListUseCase;
        this.getPersonalStatisticsUseCaseProvider = getPersonalStatisticsUseCase;
        this.getLessonDetailUseCaseProvider = getLessonDetailUseCase;
    }

    @Override // javax.inject.Provider
    public LessonPlanViewModel get() {
        // Calls each provider's get once per view model, in constructor argument order. Whether a
        // use case is shared or new is left to the providers.
        return newInstance(this.getCurrentStudentUseCaseProvider.get(), this.getLessonPlanUseCaseProvider.get(), this.getLessonWordListUseCaseProvider.get(), this.getPersonalStatisticsUseCaseProvider.get(), this.getLessonDetailUseCaseProvider.get());
    }

    /**
     * Stores the five providers without calling any of them, so no use case exists until get runs.
     */
    public static LessonPlanViewModel_Factory create(Provider<GetCurrentStudentUseCase> getCurrentStudentUseCase, Provider<GetLessonPlanUseCase> getLessonPlanUseCase, Provider<GetLessonWordListUseCase> getLessonWordListUseCase, Provider<GetPersonalStatisticsUseCase> getPersonalStatisticsUseCase, Provider<GetLessonDetailUseCase> getLessonDetailUseCase) {
        return new LessonPlanViewModel_Factory(getCurrentStudentUseCase, getLessonPlanUseCase, getLessonWordListUseCase, getPersonalStatisticsUseCase, getLessonDetailUseCase);
    }

    /**
     * Adds nothing beyond the constructor call, so it can build the view model from use cases made
     * by hand.
     */
    public static LessonPlanViewModel newInstance(GetCurrentStudentUseCase getCurrentStudentUseCase, GetLessonPlanUseCase getLessonPlanUseCase, GetLessonWordListUseCase getLessonWordListUseCase, GetPersonalStatisticsUseCase getPersonalStatisticsUseCase, GetLessonDetailUseCase getLessonDetailUseCase) {
        return new LessonPlanViewModel(getCurrentStudentUseCase, getLessonPlanUseCase, getLessonWordListUseCase, getPersonalStatisticsUseCase, getLessonDetailUseCase);
    }
}
