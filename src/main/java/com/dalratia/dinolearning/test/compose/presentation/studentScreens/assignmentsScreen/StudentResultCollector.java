/*
 * Collects student API results: a success passes its data to handleStudentSuccess, an error
 * reports a message through handleError, and a null result is ignored.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.assignmentsScreen;

import core.NoWhenBranchException;
import core.UnitValue;

import com.dalratia.dinolearning.test.compose.common.ApiResult;
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetCurrentStudentResponse;

import coroutines.CoroutineSingletons2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class StudentResultCollector implements FlowCollector {
    final AssignmentsViewModel this$0;

    public StudentResultCollector(AssignmentsViewModel model) {
        this.this$0 = model;
    }

    @Override
    public Object emit(Object o, Continuation continuation) {
        return emit((ApiResult) o, continuation);
    }

    /**
     * Any ApiResult subtype other than Success or Error throws NoWhenBranchException; null passes
     * through and returns Unit.
     */
    public final Object emit(ApiResult<GetCurrentStudentResponse> apiResult, Continuation<? super UnitValue> $completion) {
        if (apiResult instanceof ApiResult.Success) {
            Object handleStudentSuccess = this.this$0.handleStudentSuccess((GetCurrentStudentResponse) ((ApiResult.Success) apiResult).getData(), $completion);
            // If handleStudentSuccess suspends, the suspension marker is returned unchanged so the
            // caller suspends too; otherwise emit completes with Unit.
            return handleStudentSuccess == CoroutineSingletons2.COROUTINE_SUSPENDED ? handleStudentSuccess : UnitValue.INSTANCE;
        } else if (apiResult instanceof ApiResult.Error) {
            // Runs synchronously and prefixes the message, so a message of "timeout" becomes
            // "Failed to fetch student data: timeout".
            this.this$0.handleError("Failed to fetch student data: " + ((ApiResult.Error) apiResult).getMessage());
        } else if (apiResult != null) {
            throw new NoWhenBranchException();
        }
        return UnitValue.INSTANCE;
    }
}
