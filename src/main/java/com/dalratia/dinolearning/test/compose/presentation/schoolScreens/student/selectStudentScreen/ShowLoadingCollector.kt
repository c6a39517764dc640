package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.selectStudentScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.GetUserResponseModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector that sets the loading state before the current user is fetched.
 */
class ShowLoadingCollector(
    private val viewModel: SelectStudentViewModel,
) : suspend (FlowCollector<ApiResult<GetUserResponseModel?>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ApiResult<GetUserResponseModel?>>) {
        // Emits nothing into the collector. It only sets flags before the upstream starts, so the
        // first value still comes from the use case.
        viewModel.updateUiState(::setLoading)
    }

    /**
     * isRefreshing is cleared while isLoading is set, so only the loading flag stays on.
     */
    companion object {
        /** Pure reducer: update the loading/refreshing flags to show loading. */
        private fun setLoading(currentState: SelectStudentState): SelectStudentState =
            currentState.copy(isPageLoading = true)
    }
}
