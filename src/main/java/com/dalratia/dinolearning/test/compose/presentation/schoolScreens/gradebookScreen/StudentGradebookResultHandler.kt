/*
 * Turns each grade request result into screen state. An error shows a message and records
 * ErrorData, while a success stores the grade and then requests the student's assignments. Both
 * clear isPageLoading, which was set when loading began.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.gradebookScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.GetGradeResponse
import com.dalratia.dinolearning.test.compose.domain.model.ErrorData
import com.dalratia.dinolearning.test.compose.presentation.common.showErrorMessage

object StudentGradebookResultHandler {
    fun handle(
        viewModel: StudentGradebookViewModel,
        result: ApiResult<GetGradeResponse>,
        schoolId: Int,
        classroomId: Int,
        studentId: Int
    ) {
        // Any other ApiResult subtype changes nothing, so isPageLoading stays true until an Error
        // or Success arrives.
        when (result) {
            is ApiResult.Error -> {
                showErrorMessage(
                    viewModel = viewModel, message = result.message
                )
                viewModel.updateUiState { state ->
                    applyErrorResult(result, state)
                }
            }

            is ApiResult.Success -> {
                viewModel.updateUiState { state ->
                    applyGradeResult(result, state)
                }

                // Runs only after a grade has loaded, with the same three ids, so an error result
                // never requests assignments.
                viewModel.getStudentAssignments(
                    schoolId = schoolId,
                    classroomId = classroomId,
                    studentId = studentId
                )
            }
            else -> Unit
        }
    }

    /**
     * result must be a Success, or the cast throws ClassCastException, and handle calls this only
     * from its Success branch. applyErrorResult has the same rule for Error.
     */
    fun applyGradeResult(
        result: ApiResult<GetGradeResponse>, state: StudentGradebookState
    ): StudentGradebookState {
        return state.copy(
            isPageLoading = false,
            gradeDetail = (result as ApiResult.Success).data
        )
    }

    fun applyErrorResult(
        result: ApiResult<GetGradeResponse>, state: StudentGradebookState
    ): StudentGradebookState {
        return state.copy(
            isPageLoading = false,
            onError = ErrorData((result as ApiResult.Error).message)
        )
    }
}
