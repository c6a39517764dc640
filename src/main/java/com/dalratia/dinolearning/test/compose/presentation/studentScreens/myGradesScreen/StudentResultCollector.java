/*
 * Handles each student lookup result from a flow on behalf of MyGradesViewModel. A success passes
 * the student data to handleStudentSuccess, which may suspend, while an error becomes a prefixed
 * message for handleError.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myGradesScreen;

import corelib.NoWhenBranchException;
import corelib.UnitValue;

import com.dalratia.dinolearning.test.compose.common.ApiResult;
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetCurrentStudentResponse;

import coroutinestate.CoroutineStates;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class StudentResultCollector implements FlowCollector {
    final MyGradesViewModel this$0;

    public StudentResultCollector(MyGradesViewModel myGradesViewModel) {
        this.this$0 = myGradesViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(Object obj, Continuation continuation) {
        return emit((ApiResult<GetCurrentStudentResponse>) obj, (Continuation<? super UnitValue>) continuation);
    }

    public final Object emit(ApiResult<GetCurrentStudentResponse> apiResult, Continuation<? super UnitValue> continuation) {
        if (apiResult instanceof ApiResult.Success) {
            // If handleStudentSuccess suspends, its COROUTINE_SUSPENDED marker is returned
            // unchanged so the caller suspends too; any other return means it finished, and
            // UnitValue is returned.
            Object objHandleStudentSuccess = this.this$0.handleStudentSuccess((GetCurrentStudentResponse) ((ApiResult.Success) apiResult).getData(), continuation);
            return objHandleStudentSuccess == CoroutineStates.COROUTINE_SUSPENDED ? objHandleStudentSuccess : UnitValue.INSTANCE;
        }
        if (apiResult instanceof ApiResult.Error) {
            // Example: an error message of timeout produces "Failed to fetch student data:
            // timeout", and the collector returns without suspending.
            this.this$0.handleError("Failed to fetch student data: " + ((ApiResult.Error) apiResult).getMessage());
            return UnitValue.INSTANCE;
        }
        // Only an ApiResult that is neither Success nor Error reaches this throw.
        throw new NoWhenBranchException();
    }
}
