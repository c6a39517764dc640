package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen

import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetCurrentStudentResponse
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class PracticeTimeLoader(
    private val viewModel: MyProgressViewModel,
    private val studentId: Int?,
    private val studentData: GetCurrentStudentResponse
) {
    /**
     * studentId may be null and is passed on unchanged. catch sits above collect, so exceptions
     * thrown by the collector are not caught here.
     */
    suspend operator fun invoke() {
        viewModel.getPracticeTimeUseCase(studentId, "2024-11-01", "2024-11-30")
            .onStart { PracticeTimeLoading(viewModel)(this) }
            .catch { e -> PracticeTimeErrorHandler(viewModel)(this, e) }
            .collect(PracticeTimeCollector(viewModel, studentData))
    }
}
