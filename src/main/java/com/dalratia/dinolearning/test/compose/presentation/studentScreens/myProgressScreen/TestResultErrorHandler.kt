/*
 * Passes a failed test-result load to the view model as an error message built from the
 * throwable's message, which the template prints as "null" when absent.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.TestResultDetailResponse

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ApiResult<TestResultDetailResponse>>.TestResultErrorHandler(
    viewModel: MyProgressViewModel,
    e: Throwable
) {
    viewModel.handleError("Failed to load student data: ${e.message}")
}
