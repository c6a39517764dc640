/*
 * Handles each delete-assignment result the same way as the create and edit handlers. Success
 * reloads the lesson plan, and an error shows a message and is stored in the state with loading
 * turned off.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.domain.model.ErrorData
import com.dalratia.dinolearning.test.compose.presentation.common.showErrorMessage

class DeleteAssignmentResultHandler
    (private val model: ClassroomLessonPlanViewModel) {
        // Only valid for ApiResult.Error; any other result makes the cast throw.
        fun withErrorState(result: ApiResult<Any?>, state: ClassroomLessonPlanState): ClassroomLessonPlanState {
            return state.copy(isPageLoading = false, onError = ErrorData((result as ApiResult.Error).message))
        }
        suspend operator fun invoke(result: ApiResult<Any?>) {
            // Results that are neither Success nor Error change nothing here.
            when (result) {
                is ApiResult.Success -> model.getLessonPlan()
                is ApiResult.Error -> {
                    showErrorMessage(model, result.message)
                    model.updateUiState {
                        withErrorState(result, it)
                    }
            }
            else -> Unit
        }
    }
}
