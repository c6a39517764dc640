package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.GetClassroomDetailResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * onStart action of the classroom detail flow: switches the screen into the loading state.
 */
class ClassroomDetailCollector(private val viewModel: ClassroomLessonPlanViewModel) {

    /**
     * Runs before the first classroom detail result arrives. It raises isLoading and drops any
     * earlier isSuccess, so the screen shows only loading.
     */
    suspend operator fun invoke(collector: FlowCollector<ApiResult<GetClassroomDetailResponse>>) {
        viewModel.updateUiState {
            it.copy(
                isPageLoading = true,
                isSuccess = false
            )
        }
    }
}
