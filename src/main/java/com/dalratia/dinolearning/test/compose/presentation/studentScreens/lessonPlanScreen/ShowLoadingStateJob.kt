/*
 * Marks the lesson plan state as loading through the view model, invoked on a collector of student
 * results.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetCurrentStudentResponse

import kotlinx.coroutines.flow.FlowCollector

class ShowLoadingStateJob(private val viewModel: LessonPlanViewModel) {
    companion object {

        /**
         * copy keeps every other field: an existing studentData stays as it is, while isLoading
         * becomes true.
         */
        fun setLoadingState(state: LessonPlanState) = state.copy(isLoading = true)
    }

    suspend operator fun FlowCollector<ApiResult<GetCurrentStudentResponse>>.invoke() {
        viewModel.updateUiState { setLoadingState(it) }
    }
}
