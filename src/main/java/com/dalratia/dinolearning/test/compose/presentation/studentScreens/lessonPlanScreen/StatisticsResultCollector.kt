/*
 * Turns a statistics result into a new screen state through the view model's updateUiState. An
 * error shows its message and stores it as errorData. A success stores the response as
 * personalStatistics and marks the state loaded. Both branches end loading, so a result always
 * follows the loading state set by StatisticsLoadingCollector.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetPersonalStatisticsResponse
import com.dalratia.dinolearning.test.compose.domain.model.ErrorData
import com.dalratia.dinolearning.test.compose.presentation.common.showErrorMessage

class StatisticsResultCollector(private val viewModel: LessonPlanViewModel) {
    suspend fun invoke(result: ApiResult<GetPersonalStatisticsResponse>) {
        viewModel.updateUiState { state -> applyStatisticsResult(result, viewModel, state) }
    }

    companion object {
        fun applyStatisticsResult(
            result: ApiResult<GetPersonalStatisticsResponse>,
            viewModel: LessonPlanViewModel,
            state: LessonPlanState
        ): LessonPlanState {
            return when (result) {
                is ApiResult.Error -> {
                    // The message is both shown to the user and kept in errorData, so the state
                    // still carries the error after the message disappears.
                    viewModel.showErrorMessage(result.message)
                    // isLoaded is not set here, so after StatisticsLoadingCollector it stays
                    // false, and personalStatistics keeps whatever value it had before.
                    state.copy(
                        isLoading = false,
                        errorData = ErrorData(result.message),
                    )
                }

                is ApiResult.Success -> {
                    // Replaces personalStatistics with the new response data.
                    state.copy(
                        isLoading = false,
                        isLoaded = true,
                        personalStatistics = result.data
                    )
                }
            }
        }
    }
}
