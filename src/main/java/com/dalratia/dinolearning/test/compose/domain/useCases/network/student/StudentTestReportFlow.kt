/*
 * Fetches test reports for one course as a flow, and TestReportListCollector receives this flow's
 * collector, so apart from the error case every item comes through it.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.student

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.StudentTestReportListResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

operator fun GetStudentTestReportUseCase.invoke(
    courseId: Int?,
): Flow<ApiResult<StudentTestReportListResponse>> {
    return flow {
        try {
            repo.getStudentTestReports(courseId)
                .collect(TestReportListCollector(this))
        } catch (e: Exception) {
            // Thrown exceptions surface as a single final Error item.
            emit(ApiResult.Error(e.message.toString()))
        }
    }
}
