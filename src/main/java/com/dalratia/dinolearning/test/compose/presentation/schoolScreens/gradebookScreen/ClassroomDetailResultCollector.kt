/*
 * Applies each classroom detail result to the gradebook state. An error shows a message and is
 * stored in the state. A success stores the detail and then starts the student grade load with the
 * same ids.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.gradebookScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.GetClassroomDetailResponse
import com.dalratia.dinolearning.test.compose.domain.model.ErrorData
import com.dalratia.dinolearning.test.compose.presentation.common.showErrorMessage

internal class ClassroomDetailResultCollector(
    private val viewModel: StudentGradebookViewModel,
    private val schoolId: Int,
    private val classroomId: Int,
    private val studentId: Int,
) {
    suspend operator fun invoke(result: ApiResult<GetClassroomDetailResponse>) {
        when (result) {
            is ApiResult.Error -> {
                showErrorMessage(viewModel, result.message)
                // The message is shown before the state update, and the previous
                // classroomDetailModel is kept.
                viewModel.updateUiState { withErrorState(result, it) }
            }
            is ApiResult.Success -> {
                // The state is updated first, so isPageLoading is false and the detail is in place
                // before getStudentGrade begins.
                viewModel.updateUiState { withClassroomDetail(result, it) }
                viewModel.getStudentGrade(
                    schoolId = schoolId,
                    classroomId = classroomId,
                    studentId = studentId,
                )
            }
            else -> Unit
        }
    }

    companion object {
        /**
         * Precondition: result must be ApiResult.Error, otherwise the cast throws
         * ClassCastException.
         */
        fun withErrorState(
            result: ApiResult<GetClassroomDetailResponse>,
            state: StudentGradebookState,
        ): StudentGradebookState = state.copy(
            isPageLoading = false,
            onError = ErrorData((result as ApiResult.Error).message,
            ),
        )

        /**
         * Precondition: result must be ApiResult.Success, otherwise the cast throws
         * ClassCastException.
         */
        fun withClassroomDetail(
            result: ApiResult<GetClassroomDetailResponse>,
            state: StudentGradebookState,
        ): StudentGradebookState = state.copy(
            isPageLoading = false,
            classroomDetailModel = (result as ApiResult.Success).data,
        )
    }
}
