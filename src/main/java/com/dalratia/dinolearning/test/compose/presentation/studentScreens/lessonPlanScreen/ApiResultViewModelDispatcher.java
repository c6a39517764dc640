/*
 * Binds an ApiResult and a LessonPlanViewModel into a function over LessonPlanState. invoke casts
 * its argument before switching, so any other type throws ClassCastException whichever case is
 * selected. It then hands result, view model and state to one of three static collectors and
 * returns that collector's value.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen;

import com.dalratia.dinolearning.test.compose.common.ApiResult;

import kotlin.jvm.functions.Function1;

// One Function1 shared by several lesson plan result lambdas; switching_field picks the body.
public final class ApiResultViewModelDispatcher implements Function1 {
    /**
     * 0 selects the lesson plan result, 1 the word list result, and any other value the statistics
     * result.
     */
    public final int switching_field;
    public final ApiResult apiResult;
    public final LessonPlanViewModel lessonPlanViewModel;

    public ApiResultViewModelDispatcher(ApiResult apiResult, LessonPlanViewModel lessonPlanViewModel, int classId) {
        this.switching_field = classId;
        this.apiResult = apiResult;
        this.lessonPlanViewModel = lessonPlanViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int classId = this.switching_field;
        ApiResult apiResult = this.apiResult;
        LessonPlanViewModel lessonPlanViewModel = this.lessonPlanViewModel;
        LessonPlanState lessonPlanState = (LessonPlanState) obj;
        switch (classId) {
            case 0:
                return LessonPlanResultHandler.reduceLessonPlanResult(apiResult, lessonPlanViewModel, lessonPlanState);
            case 1:
                return WordListResultCollector.applyWordListResult(apiResult, lessonPlanViewModel, lessonPlanState);
            default:
                return StatisticsResultCollector.applyStatisticsResult(apiResult, lessonPlanViewModel, lessonPlanState);
        }
    }
}
