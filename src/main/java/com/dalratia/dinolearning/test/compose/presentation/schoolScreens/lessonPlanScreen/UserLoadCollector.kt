package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.GetUserResponseModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * onStart action of the user flow: switches the screen into the loading state.
 */
class UserLoadCollector(private val viewModel: ClassroomLessonPlanViewModel) {

    /**
     * Clears isSuccess together with raising isLoading, so a finished state from an earlier
     * request is not shown while this one runs.
     */
    suspend operator fun invoke(collector: FlowCollector<ApiResult<GetUserResponseModel?>>) {
        viewModel.updateUiState {
            it.copy(
                isPageLoading = true,
                isSuccess = false
            )
        }
    }
}
