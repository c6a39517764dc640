/*
 * Receives each combined pair emitted by a flow and hands its two halves, as API results, to the
 * view model's handleCombinedResults, together with the student data fixed when the collector was
 * built.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.assignmentsScreen;

import core.CombinedResults;
import core.UnitValue;

import com.dalratia.dinolearning.test.compose.common.ApiResult;
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetCurrentStudentResponse;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class CombinedResultsCollector implements FlowCollector {
    final AssignmentsViewModel this$0;
    final GetCurrentStudentResponse studentData;

    public CombinedResultsCollector(AssignmentsViewModel model, GetCurrentStudentResponse response) {
        this.this$0 = model;
        this.studentData = response;
    }

    /**
     * Never suspends: it returns Unit right after the synchronous call. A half that is not an
     * ApiResult throws ClassCastException at the cast.
     */
    public final Object emit(CombinedResults combinedResults, Continuation<? super UnitValue> $completion) {
        ApiResult first = (ApiResult) combinedResults.first;
        ApiResult second = (ApiResult) combinedResults.second;
        this.this$0.handleCombinedResults(first, second, this.studentData);
        return UnitValue.INSTANCE;
    }

    @Override
    public Object emit(Object o, Continuation continuation) {
        return emit((CombinedResults) o, continuation);
    }
}
