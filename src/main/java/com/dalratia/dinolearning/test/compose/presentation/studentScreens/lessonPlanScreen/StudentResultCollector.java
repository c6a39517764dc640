/*
 * Flow collector that routes each student fetch result to the view model. Success data goes to the
 * suspending handleStudentSuccess, an error becomes a handleError message, and null is ignored.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen;

import com.dalratia.dinolearning.test.compose.common.ApiResult;
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetCurrentStudentResponse;

import coroutinestate.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import stdlib.NoWhenBranchException;
import stdlib.UnitValue;

public final class StudentResultCollector implements FlowCollector {
    final LessonPlanViewModel viewModel;

    public StudentResultCollector(LessonPlanViewModel lessonPlanViewModel) {
        this.viewModel = lessonPlanViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(Object obj, Continuation continuation) {
        return emit((ApiResult) obj, continuation);
    }

    public final Object emit(ApiResult<GetCurrentStudentResponse> apiResult, Continuation<? super UnitValue> continuation) {
        if (apiResult instanceof ApiResult.Success) {
            Object objHandleStudentSuccess = this.viewModel.handleStudentSuccess((GetCurrentStudentResponse) ((ApiResult.Success) apiResult).getData(), continuation);
            // If handleStudentSuccess suspends, its COROUTINE_SUSPENDED marker is passed back so
            // the caller suspends too. Any other result is replaced by Unit.
            return objHandleStudentSuccess == CoroutineSingletons.COROUTINE_SUSPENDED ? objHandleStudentSuccess : UnitValue.INSTANCE;
        }
        if (apiResult instanceof ApiResult.Error) {
            // For example, an error whose message is "timeout" yields "Failed to fetch student
            // data: timeout".
            this.viewModel.handleError("Failed to fetch student data: " + ((ApiResult.Error) apiResult).getMessage());
            return UnitValue.INSTANCE;
        }
        if (apiResult == null) {
            return UnitValue.INSTANCE;
        }
        // Reached only by an ApiResult that is neither Success, Error nor null, which ends
        // collection with NoWhenBranchException.
        throw new NoWhenBranchException();
    }
}
