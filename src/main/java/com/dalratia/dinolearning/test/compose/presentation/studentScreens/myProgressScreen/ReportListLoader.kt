/*
 * Fetches the test report list for a course id, which may be null and is passed on unchanged.
 * onStart marks loading, catch sends upstream exceptions to ReportListErrorHandler, and each
 * result goes to ReportListCollector with the given student data.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen

import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetCurrentStudentResponse
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class ReportListLoader(
    private val viewModel: MyProgressViewModel,
    private val courseId: Int?,
    private val studentData: GetCurrentStudentResponse
) {
    suspend operator fun invoke() {
        viewModel.getStudentTestReportUseCase.invoke(courseId)
            .onStart { ReportListLoading(viewModel)(this) }
            .catch { e -> ReportListErrorHandler(viewModel)(this, e) }
            .collect(ReportListCollector(viewModel, studentData))
    }
}
