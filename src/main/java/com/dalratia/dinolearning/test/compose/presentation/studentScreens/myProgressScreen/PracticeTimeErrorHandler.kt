/*
 * Passes an exception raised upstream of the practice-time flow to the view model's handleError
 * with a fixed prefix. A null exception message shows up as the text null.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.PracticeTimeResponse
import kotlinx.coroutines.flow.FlowCollector

class PracticeTimeErrorHandler(
    private val viewModel: MyProgressViewModel
) {
    suspend operator fun invoke(
        value: FlowCollector<ApiResult<PracticeTimeResponse>>,
        throwable: Throwable
    ) {
        viewModel.handleError("Failed to load student data: ${throwable.message}")
    }
}
