/*
 * Applies each student-detail result to the gradebook state. An error shows a message and stores
 * error data, while a success stores the student data and then asks the view model for classroom
 * data using the ids it was built with. Both outcomes clear isPageLoading, and any other result
 * kind is ignored.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.gradebookScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.GetStudentDetailResponse
import com.dalratia.dinolearning.test.compose.domain.model.ErrorData
import com.dalratia.dinolearning.test.compose.presentation.common.showErrorMessage

class StudentDetailResultHandler(
    private val viewModel: StudentGradebookViewModel,
    private val schoolId: Int,
    private val classroomId: Int,
    private val studentId: Int
) {
    suspend fun handle(result: ApiResult<GetStudentDetailResponse>) {
        when (result) {
            is ApiResult.Error -> {
                // The message is shown before the error state is written.
                showErrorMessage(viewModel, result.message)
                viewModel.updateUiState { toErrorState(result, it) }
            }

            is ApiResult.Success -> {
                // The student data is put into the state before getClassroomData is called, so the
                // state already holds it when the classroom request is made.
                viewModel.updateUiState { toDetailState(result, it) }
                viewModel.getClassroomData(
                    schoolId,
                    classroomId,
                    studentId
                )
            }
            else -> Unit
        }
    }

    companion object {
        /**
         * The cast holds only when called from the Error branch of handle.
         */
        fun toErrorState(result: ApiResult<GetStudentDetailResponse>, state: StudentGradebookState) =
            state.copy(
                isPageLoading = false,
                onError = ErrorData((result as ApiResult.Error).message)
            )

        /**
         * The cast holds only when called from the Success branch; studentData takes data exactly
         * as received, null included.
         */
        fun toDetailState(result: ApiResult<GetStudentDetailResponse>, state: StudentGradebookState) =
            state.copy(isPageLoading = false, studentData = (result as ApiResult.Success).data)
    }
}
