/*
 * Collects pairs from a combined flow. It hands both halves, cast to ApiResult, plus the student
 * data captured at construction to LessonPlanViewModel.handleCombinedResults.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen;

import com.dalratia.dinolearning.test.compose.common.ApiResult;
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetCurrentStudentResponse;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import stdlib.CombinedResults;
import stdlib.UnitValue;

public final class CombinedResultsCollector implements FlowCollector {
    final GetCurrentStudentResponse studentData;
    final LessonPlanViewModel viewModel;

    public CombinedResultsCollector(LessonPlanViewModel lessonPlanViewModel, GetCurrentStudentResponse getCurrentStudentResponse) {
        this.viewModel = lessonPlanViewModel;
        this.studentData = getCurrentStudentResponse;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(Object obj, Continuation continuation) {
        return emit((CombinedResults) obj, continuation);
    }

    /**
     * first and second keep their order as the first two arguments. A half that is not an
     * ApiResult fails the cast. This always returns Unit without suspending, so each pair is
     * handled before the next emission.
     */
    public final Object emit(CombinedResults combinedResults, Continuation<? super UnitValue> continuation) {
        Object obj = combinedResults.first;
        ApiResult apiResult = (ApiResult) obj;
        Object obj2 = combinedResults.second;
        this.viewModel.handleCombinedResults(apiResult, (ApiResult) obj2, this.studentData);
        return UnitValue.INSTANCE;
    }
}
