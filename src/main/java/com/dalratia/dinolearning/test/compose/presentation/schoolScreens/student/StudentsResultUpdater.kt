/*
 * Applies each student-list result to the UI state through viewModel.updateUiState. An error shows
 * its message, stores it as ErrorData and clears isPageLoading; a success clears isPageLoading and
 * replaces studentList. Any other ApiResult kind leaves the state unchanged.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.GetStudentsResponse
import com.dalratia.dinolearning.test.compose.domain.model.ErrorData
import com.dalratia.dinolearning.test.compose.presentation.common.showErrorMessage

class StudentsResultUpdater(
    private val viewModel: StudentViewModel
) {

    suspend operator fun invoke(result: ApiResult<GetStudentsResponse?>) {
        viewModel.updateUiState { currentState ->
            when (result) {
                is ApiResult.Error -> {
                    showErrorMessage(
                        viewModel,
                        result.message
                    )

                    currentState.copy(
                        isPageLoading = false,
                        onError = ErrorData(result.message)
                    )
                }

                is ApiResult.Success -> {
                    // studentList takes result.data?.students as it is, so a null body or null
                    // students list sets the list to null instead of keeping the previous one.
                    currentState.copy(
                        isPageLoading = false,
                        studentList = result.data?.students
                    )
                }
                else -> currentState
            }
        }
    }
}
