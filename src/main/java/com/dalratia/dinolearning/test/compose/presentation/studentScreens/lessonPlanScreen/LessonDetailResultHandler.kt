/*
 * Applies each lesson-detail result to screen state. An error shows its message and sets
 * errorData, and a success sets iframeUrl from the lesson's first question. Both paths clear
 * isLoading, and the state changes sit in companion functions that only copy the given state.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.domain.model.ErrorData
import com.dalratia.dinolearning.test.compose.presentation.common.showErrorMessage
import com.dalratia.dinolearning.test.realm.models.Lesson

open class LessonDetailResultHandler(
    private val viewModel: LessonPlanViewModel
) {
    suspend operator fun invoke(result: ApiResult<Lesson.LessonDataFull>) {
        when(result) {
            is ApiResult.Error -> {
                viewModel.showErrorMessage(result.message)
                viewModel.updateUiState { state -> applyLessonError(result, state) }
            }
            is ApiResult.Success -> {
                viewModel.updateUiState { state -> applyLessonSuccess(result, state) }
            }
        }
    }
    companion object {
        fun applyLessonSuccess(
            result: ApiResult<Lesson.LessonDataFull>,
            state: LessonPlanState
        ): LessonPlanState {
            // Null data, null questions or an empty list all give null. For example, questions
            // [q1, q2] gives q1.src.
            val src: String? = (result as ApiResult.Success).data
                ?.questions?.getOrNull(0)?.src
            // A null src still overwrites iframeUrl, and errorData from an earlier failure is
            // kept.
            return state.copy(
                iframeUrl = src,
                isLoading = false
            )
        }

        fun applyLessonError(
            result: ApiResult<Lesson.LessonDataFull>,
            state: LessonPlanState
        ): LessonPlanState {
            return state.copy(
                isLoading = false,
                errorData = ErrorData(
                    (result as ApiResult.Error).message
                )
            )
        }
    }
}
