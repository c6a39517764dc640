/*
 * Handles each result of the create-assignment flow. Success reloads the lesson plan. An error
 * shows a message and is written into the screen state with the loading flag cleared.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.domain.model.ErrorData
import com.dalratia.dinolearning.test.compose.presentation.common.showErrorMessage

class CreateAssignmentResultHandler
    (private val model: ClassroomLessonPlanViewModel) {

        // Casts result to ApiResult.Error, so it must only get an error. invoke keeps this rule by
        // calling it from the Error branch alone.
        fun withErrorState(result: ApiResult<Any?>, state: ClassroomLessonPlanState): ClassroomLessonPlanState {
            return state.copy(isPageLoading = false, onError = ErrorData((result as ApiResult.Error).message))
        }

        suspend operator fun invoke(result: ApiResult<Any?>) {
            // Any other result kind is ignored and leaves isPageLoading as it was.
            when (result) {
                is ApiResult.Success -> model.getLessonPlan()
                is ApiResult.Error -> {
                    showErrorMessage(model, result.message)
                    model.updateUiState { withErrorState(result, it) }
            }
            else -> Unit
        }
    }
}
