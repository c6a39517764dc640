/*
 * Sets isPageLoading to true in the student UI state, leaving other fields unchanged;
 * LoadStudentsJob runs it as its onStart step, so it runs before any list result arrives.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.GetStudentsResponse
import kotlinx.coroutines.flow.FlowCollector

class ShowLoadingState(
    private val viewModel: StudentViewModel
) {

    suspend operator fun invoke(collector: FlowCollector<ApiResult<GetStudentsResponse?>>) {
        viewModel.updateUiState { currentState ->
            currentState.copy(isPageLoading = true)
        }
    }
}
