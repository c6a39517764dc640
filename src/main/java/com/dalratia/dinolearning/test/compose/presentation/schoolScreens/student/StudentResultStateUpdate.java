/*
 * Folds an API result into the student screen's state. It captures the result and the
 * StudentViewModel, receives the current StudentState, and passes all three to the handler chosen
 * by variant, returning that handler's value.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student;

import com.dalratia.dinolearning.test.compose.common.ApiResult;

import kotlin.jvm.functions.Function1;

public final class StudentResultStateUpdate implements Function1 {
    public final int variant;
    public final ApiResult apiResult;
    public final StudentViewModel viewModel;

    public StudentResultStateUpdate(ApiResult apiResult, StudentViewModel studentViewModel, int variant) {
        this.variant = variant;
        this.apiResult = apiResult;
        this.viewModel = studentViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        ApiResult apiResult = this.apiResult;
        StudentViewModel studentViewModel = this.viewModel;
        // The argument must be a StudentState; any other type fails at this cast.
        StudentState studentState = (StudentState) obj;
        // Variants 0 to 4 map, in order, to the create, delete, avatars, student-detail and
        // students handlers. Variant 5 and every other value map to the update handler.
        switch (variant) {
            case 0:
                return CreateStudentResultHandler.reduceCreateStudentResult$lambda$1(apiResult, studentViewModel, studentState);
            case 1:
                return DeleteStudentResultHandler.reduceDeleteStudentResult$lambda$1(apiResult, studentViewModel, studentState);
            case 2:
                return GetAvatarsResultHandler.reduceAvatarsResult$lambda$1(apiResult, studentViewModel, studentState);
            case 3:
                return StudentDetailUpdater.reduceStudentDetail$lambda$1(apiResult, studentViewModel, studentState);
            case 4:
                return StudentsResultUpdater.reduceStudents$lambda$1(apiResult, studentViewModel, studentState);
            default:
                return UpdateStudentResultUpdater.reduceUpdateStudent$lambda$1(apiResult, studentViewModel, studentState);
        }
    }
}
