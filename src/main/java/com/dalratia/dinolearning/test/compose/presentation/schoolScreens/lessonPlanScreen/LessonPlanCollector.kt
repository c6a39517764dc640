package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.getClassroomLessonPlan.GetClassroomLessonPlanResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * onStart action of the lesson plan flow: switches the screen into the loading state.
 */
class LessonPlanCollector(private val viewModel: ClassroomLessonPlanViewModel) {

    /**
     * Runs when the lesson plan flow starts, after the classroom detail has already set isSuccess
     * to true, and turns that back into a loading state.
     */
    suspend operator fun invoke(collector: FlowCollector<ApiResult<GetClassroomLessonPlanResponse>>) {
        viewModel.updateUiState {
            copy(
                isLoading = true,
                isSuccess = false
            )
        }
    }
}
