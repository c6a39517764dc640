package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.selectStudentScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.GetStudentsResponse
import com.dalratia.dinolearning.test.compose.domain.model.ErrorData
import com.dalratia.dinolearning.test.compose.presentation.common.showErrorMessage

/**
 * Handles the result of a student list load: stores the loaded students in the state
 * or surfaces the error.
 */
class LoadStudentsResultHandler(
    private val viewModel: SelectStudentViewModel,
) : suspend (ApiResult<GetStudentsResponse>) -> Unit {
    /**
     * The error message is shown before the state update; both branches clear isPageLoading through a
     * copy, so other state fields are kept.
     */
    override suspend fun invoke(result: ApiResult<GetStudentsResponse>) {
        when (result) {
            is ApiResult.Error -> {
                showErrorMessage(viewModel, result.message)
                viewModel.updateUiState { applyError(result, it) }
            }
            is ApiResult.Success ->
                viewModel.updateUiState { applyStudents(result, it) }
        }
    }

    companion object {
        /** Clears the loading flag and stores the loaded students. */
        fun applyStudents(
            action: ApiResult<GetStudentsResponse>,
            currentState: SelectStudentState,
        ): SelectStudentState {
            // Only called from the Success branch, so this cast holds; passing an Error would
            // throw ClassCastException.
            val studentsResponse = (action as ApiResult.Success).data

            // A null response stores null students, not an empty list.
            return currentState.copy(isPageLoading = false, classroomStudentsList = studentsResponse?.students)
        }

        /** Clears the loading flag and stores the error. */
        fun applyError(
            action: ApiResult<GetStudentsResponse>,
            currentState: SelectStudentState,
        ): SelectStudentState {
            return currentState.copy(
                isPageLoading = false,
                onError = ErrorData((action as ApiResult.Error).message)
            )
        }
    }
}
