/*
 * Sets the progress screen's loading flag when test results start loading, by having the view
 * model run markLoading, which copies the state with isLoading set to true.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.TestResultDetailResponse

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ApiResult<TestResultDetailResponse>>.CollectTestResultEffect(viewModel: MyProgressViewModel) {
    viewModel.updateUiState { markLoading() }
}

fun MyProgressState.markLoading(): MyProgressState {
    return this.copy(isLoading = true)
}
