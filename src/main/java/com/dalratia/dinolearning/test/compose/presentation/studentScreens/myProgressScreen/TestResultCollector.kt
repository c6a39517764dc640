package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.TestResultDetailResponse
import com.dalratia.dinolearning.test.compose.domain.model.TestAnswersModel
import com.google.gson.Gson

import kotlinx.coroutines.flow.FlowCollector

class TestResultCollector(
    private val viewModel: MyProgressViewModel
) : FlowCollector<ApiResult<TestResultDetailResponse>> {
    /**
     * Success applies the report; an Error only clears the loading flag.
     */
    override suspend fun emit(studentData: ApiResult<TestResultDetailResponse>) {
        when (studentData) {
            is ApiResult.Success -> {
                viewModel.updateUiState { applyTestReport(studentData) }
            }

            is ApiResult.Error -> {
                viewModel.updateUiState { copy(isLoading = false) }
            }
        }
    }
}

fun MyProgressState.applyTestReport(
    testReportData: ApiResult.Success<TestResultDetailResponse>
): MyProgressState {
    // Only the first report is parsed. Backslashes are stripped first so an escaped JSON string
    // parses; if that throws, the raw text is tried, and if that throws too, only the loading flag
    // is cleared, as for an Error. A missing report gives null answers.
    val testAnswers =
        try {
            Gson().fromJson(
                testReportData.data?.firstOrNull()?.report?.replace("\\", ""),
                TestAnswersModel::class.java
            )
        } catch (e: Exception) {
            try {
                Gson().fromJson(
                    testReportData.data?.firstOrNull()?.report,
                    TestAnswersModel::class.java
                )
            } catch (e: Exception) {
                return this.copy(isLoading = false)
            }
        }

    // Clears the loading flag set by markLoading.
    return this.copy(
        isLoading = false,
        testAnswers = testAnswers
    )
}
