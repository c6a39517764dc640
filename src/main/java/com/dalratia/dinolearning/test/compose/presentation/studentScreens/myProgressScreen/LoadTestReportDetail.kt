/*
 * Fetches one test report's detail for the current sub-user and writes the outcome into the view
 * model's progress state. invoke first clears loading and any old error, then reads the sub-user
 * id from the state and collects the use-case flow. onStart sets the loading flag, a Success
 * stores the report in selectedTestReport, and an Error result or an upstream exception clears
 * loading and sets errorMessage.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

class LoadTestReportDetail(
    private val viewModel: MyProgressViewModel,
    private val reportId: Int
) {
    suspend operator fun invoke() {
        viewModel.updateUiState { clearLoadingState(this) }

        // This is null when no student data or sub-user is in the state yet, and the null is
        // passed to the use case as it is.
        val subUserId = viewModel._myProgressState.value.studentData?.subuser?.id

        viewModel.getTestReportDetailUseCase(subUserId, reportId)
            .onStart {
                viewModel.updateUiState { copy(isLoading = true) }
            }
            .catch { e ->
                viewModel._myProgressState.update { it.copy(isLoading = false, errorMessage = "Failed to load test report details: ${e.message}") }
            }
            .collect { response ->
                when (response) {
                    is ApiResult.Success -> {
                        viewModel._myProgressState.update {
                            it.copy(isLoading = false, selectedTestReport = response.data)
                        }
                    }
                    is ApiResult.Error -> {
                        viewModel._myProgressState.update {
                            it.copy(isLoading = false, errorMessage = response.message ?: "Failed to fetch report details")
                        }
                    }
                }
            }
    }

    companion object {
        private fun clearLoadingState(state: MyProgressState): MyProgressState {
            return state.copy(isLoading = false, errorMessage = null)
        }
    }}
