/*
 * Folds one API result into a TeachersState: kind picks the reducer, which receives the captured
 * result and view model together with the incoming state, and its return value is passed back.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers;

import com.dalratia.dinolearning.test.compose.common.ApiResult;

import kotlin.jvm.functions.Function1;

public final class TeachersResultHandler implements Function1 {
    public final int kind;
    public final ApiResult result;
    public final TeachersViewModel viewModel;

    public TeachersResultHandler(ApiResult result, TeachersViewModel viewModel, int kind) {
        this.kind = kind;
        this.result = result;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = kind;
        ApiResult result = this.result;
        TeachersViewModel viewModel = this.viewModel;
        TeachersState state = (TeachersState) obj;
        // 0 is create, 1 delete, 2 update; every other kind, such as 3 or -1, goes to
        // TeachersResultUpdater.reduceState.
        switch (i) {
            case 0:
                return CreateTeacherResultHandler.Companion.reduceCreateResult(result, viewModel, state);
            case 1:
                return DeleteTeacherResultHandler.Companion.reduceDeleteResult(result, viewModel, state);
            case 2:
                return UpdateTeacherResultHandler.Companion.reduceUpdateResult(result, viewModel, state);
            default:
                return TeachersResultUpdater.INSTANCE.reduceState(result, viewModel, state);
        }
    }
}
