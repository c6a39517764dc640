/*
 * Turns one MyProgressState into an updated state from an API result and the current student
 * response. updateType picks the collector that builds the new state.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen;

import com.dalratia.dinolearning.test.compose.common.ApiResult;
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetCurrentStudentResponse;

import kotlin.jvm.functions.Function1;

public final class ReportUiUpdate implements Function1 {
    public final int updateType;
    public final ApiResult result;
    public final GetCurrentStudentResponse response;

    public ReportUiUpdate(ApiResult apiResult, GetCurrentStudentResponse getCurrentStudentResponse, int updateType) {
        this.updateType = updateType;
        this.result = apiResult;
        this.response = getCurrentStudentResponse;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object data) {
        MyProgressState state = (MyProgressState) data;
        // Only 0 takes the practice-time path. Every other value, for example 1 or 7, goes to the
        // report list collector, so a wrong type still yields a state instead of an error.
        switch (this.updateType) {
            case 0:
                return PracticeTimeCollector.Companion.applyPracticeTime(this.result, this.response, state);
            default:
                return ReportListCollector.Companion.applyReportList(this.result, this.response, state);
        }
    }
}
