/*
 * Defers one of ten classroom result reducers until the current ClassroomState is supplied. The
 * ApiResult and view model are captured at construction. invoke passes them, with the incoming
 * state, to the static reducer chosen by caseIndex and returns whatever that reducer yields.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom;

import com.dalratia.dinolearning.test.compose.common.ApiResult;

import kotlin.jvm.functions.Function1;

public final class ClassroomApiResultLambda implements Function1 {
    public final ApiResult result;
    public final ClassroomViewModel viewModel;
    public final int caseIndex;

    public ClassroomApiResultLambda(ApiResult result, ClassroomViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.result = result;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        ApiResult result = this.result;
        ClassroomViewModel viewModel = this.viewModel;
        // The cast runs before the switch, so a value that is not a ClassroomState fails in every
        // branch, including an unknown case number.
        ClassroomState state = (ClassroomState) value;
        switch (caseIndex) {
            case 0: {
                return CreateClassroomResultHandler.Companion.reduceCreateResult(result, viewModel, state);
            }
            case 1: {
                return RetryCreateClassroomResultHandler.Companion.reduceRetryCreateResult(result, viewModel, state);
            }
            case 2: {
                return DeleteStudentResult.reduceDeleteResult(result, viewModel, state);
            }
            case 3: {
                return ClassroomDetailResult.reduceClassroomDetail(result, viewModel, state);
            }
            case 4: {
                return EditClassroomResult.reduceEditClassroom(result, viewModel, state);
            }
            case 5: {
                return CoursesResultCollector.handleCoursesResult(result, viewModel, state);
            }
            case 6: {
                return StudentsResultCollector.handleStudentsResult(result, viewModel, state);
            }
            case 7: {
                // Unlike the other branches, this helper takes the state first and then the result
                // and view model.
                return ApplyTeacherResultCoroutineKt.applyResultToState(state, result, viewModel);
            }
            case 8: {
                return ClassroomListResultReducer.reduceResult(result, viewModel, state);
            }
            // Case 9 and any number outside 0 to 8 reach the update reducer.
            default: {
                return UpdateClassroomResultHandler.Companion.reduceUpdateResult(result, viewModel, state);
            }
        }
    }
}
