/*
 * Applies one lesson detail result to the screen state. On success it stops loading, keeps the
 * first question's source and records the lesson as completed. On error it shows a message and
 * stores it in state.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.assignmentsScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.domain.model.ErrorData
import com.dalratia.dinolearning.test.compose.presentation.common.showErrorMessage
import com.dalratia.dinolearning.test.realm.models.Lesson

class LessonResultHandler(
    private val viewModel: AssignmentsViewModel,
    private val lessonId: Int?
) {
    suspend operator fun invoke(result: ApiResult<Lesson.LessonDataFull?>) {
        when (result) {
            is ApiResult.Success -> {
                // With no data, no questions or an empty question list, questionSrc becomes null.
                viewModel.updateUiState {
                    it.copy(
                        isLoading = false,
                        questionSrc = result.data?.questions?.firstOrNull()?.src
                    )
                }
                // Runs only on success, so a failed load never posts a completion.
                viewModel.postAssignmentCompleted(lessonId)
            }
            is ApiResult.Error -> {
                viewModel.showErrorMessage(result.message)
                viewModel.updateUiState {
                    it.copy(
                        isLoading = false,
                        error = ErrorData(result.message)
                    )
                }
            }
        }
    }
}
