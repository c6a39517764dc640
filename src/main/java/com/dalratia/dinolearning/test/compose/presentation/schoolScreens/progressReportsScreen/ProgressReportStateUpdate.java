/*
 * Applies an API result for a student to the progress-report state. It captures the result and the
 * student detail, receives the current StudentProgressReportState, and passes all three to a
 * collector chosen by variant.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.progressReportsScreen;

import com.dalratia.dinolearning.test.compose.common.ApiResult;
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.GetStudentDetailResponse;

import kotlin.jvm.functions.Function1;

public final class ProgressReportStateUpdate implements Function1 {
    public final int variant;
    public final ApiResult apiResult;
    public final GetStudentDetailResponse studentDetail;

    public ProgressReportStateUpdate(ApiResult apiResult, GetStudentDetailResponse getStudentDetailResponse, int variant) {
        this.variant = variant;
        this.apiResult = apiResult;
        this.studentDetail = getStudentDetailResponse;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        ApiResult apiResult = this.apiResult;
        GetStudentDetailResponse getStudentDetailResponse = this.studentDetail;
        // The argument must be a StudentProgressReportState; any other type fails at this cast.
        StudentProgressReportState studentProgressReportState = (StudentProgressReportState) obj;
        // Variant 0 goes to TimeLogsCollector; every other value, not just 1, goes to
        // TestReportCollector, and that collector's return value is passed back as is.
        switch (variant) {
            case 0:
                return TimeLogsCollector.applyTimeLogResult$lambda$1(apiResult, getStudentDetailResponse, studentProgressReportState);
            default:
                return TestReportCollector.applyTestReportResult$lambda$3(apiResult, getStudentDetailResponse, studentProgressReportState);
        }
    }
}
