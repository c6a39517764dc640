/*
 * Sets isButtonLoading to true as UpdateStudentJob's onStart step; UpdateStudentResultUpdater sets
 * it back to false on both error and success.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student

import com.dalratia.dinolearning.test.compose.common.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class ShowUpdatingState(
    private val viewModel: StudentViewModel
) {

    suspend operator fun invoke(collector: FlowCollector<ApiResult<Any?>>) {
        viewModel.updateUiState { currentState ->
            currentState.copy(
                isButtonLoading = true
            )
        }
    }
}
