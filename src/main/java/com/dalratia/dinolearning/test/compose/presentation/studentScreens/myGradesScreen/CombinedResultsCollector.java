/*
 * Bridges a flow of paired results into MyGradesViewModel. Each emitted pair is split, and both
 * halves go to handleCombinedResults together with the student data captured at construction. The
 * work is done synchronously and UnitValue.INSTANCE is returned.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myGradesScreen;

import corelib.CombinedResults;
import corelib.UnitValue;

import com.dalratia.dinolearning.test.compose.common.ApiResult;
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetCurrentStudentResponse;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class CombinedResultsCollector implements FlowCollector {
    final GetCurrentStudentResponse $studentData;
    final MyGradesViewModel this$0;

    public CombinedResultsCollector(MyGradesViewModel myGradesViewModel, GetCurrentStudentResponse getCurrentStudentResponse) {
        this.this$0 = myGradesViewModel;
        this.$studentData = getCurrentStudentResponse;
    }

    /**
     * Generic FlowCollector entry point that casts the element to CombinedResults, so an element
     * of any other type fails with ClassCastException.
     */
    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(Object obj, Continuation continuation) {
        return emit((CombinedResults) obj, (Continuation<? super UnitValue>) continuation);
    }

    public final Object emit(CombinedResults combinedResults, Continuation<? super UnitValue> continuation) {
        // first and second are each passed as an ApiResult, and their order matters because
        // handleCombinedResults takes them by position.
        ApiResult apiResult = (ApiResult) combinedResults.first;
        this.this$0.handleCombinedResults(apiResult, (ApiResult) combinedResults.second, this.$studentData);
        return UnitValue.INSTANCE;
    }
}
