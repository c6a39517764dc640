/*
 * Applies each edit-assignment result to the screen. Success reloads the lesson plan through the
 * view model, and Error shows the message and saves it as onError with loading cleared.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.domain.model.ErrorData
import com.dalratia.dinolearning.test.compose.presentation.common.showErrorMessage

class EditAssignmentResultHandler
    (private val model: ClassroomLessonPlanViewModel) {
        // Assumes result is ApiResult.Error. It is called only from that branch of invoke; any
        // other result would make the cast throw.
        fun withErrorState(result: ApiResult<Any?>, state: ClassroomLessonPlanState): ClassroomLessonPlanState {
            return state.copy(isPageLoading = false, onError = ErrorData((result as ApiResult.Error).message))
        }

        suspend operator fun invoke(result: ApiResult<Any?>) {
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
