/*
 * Turns each result of the classroom detail request into screen state through the view model's
 * updateUiState, where each update copies the previous state. An error ends page loading and
 * records the message. A success stores the detail and then starts the lesson plan request.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.GetClassroomDetailResponse
import com.dalratia.dinolearning.test.compose.domain.model.ErrorData
import com.dalratia.dinolearning.test.compose.presentation.common.showErrorMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * onEach action of the classroom detail flow. On success it stores the detail
 * and starts loading the lesson plan of the classroom's course in [scope].
 */
class ClassroomDetailHandler(
    private val viewModel: ClassroomLessonPlanViewModel,
    private val classroomId: Int,
    private val scope: CoroutineScope
) {

    /**
     * Runs once for each emitted result, and each branch replaces the state with a copy, so any
     * field the branch does not name keeps its previous value.
     */
    operator fun invoke(result: ApiResult<GetClassroomDetailResponse>) {
        // Any other ApiResult variant goes to the else branch and leaves the state unchanged.
        when (result) {
            is ApiResult.Error -> {
                // The message is shown before the state changes. isSuccess is not touched here, so
                // it keeps the false value set when loading started.
                showErrorMessage(viewModel, result.message)
                viewModel.updateUiState {
                    it.copy(
                        isPageLoading = false,
                        onError = ErrorData(result.message)
                    )
                }
            }

            is ApiResult.Success -> {
                viewModel.updateUiState {
                    it.copy(
                        isPageLoading = false,
                        isSuccess = true,
                        classroomData = result.data
                    )
                }
                // The lesson plan request starts only after classroomData is stored, so if
                // getLessonPlan reads it from the state, it already sees the new detail.
                viewModel.getLessonPlan()
            }
            else -> Unit
        }
    }
}
