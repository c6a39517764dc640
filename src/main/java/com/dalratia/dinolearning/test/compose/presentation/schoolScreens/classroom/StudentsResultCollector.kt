/*
 * Applies one students result to the UI state in a single update. An error shows a message, stores
 * ErrorData and clears the loading flag. A success clears the flag and stores the response's
 * students. Any other result leaves the state unchanged.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.GetStudentsResponse
import com.dalratia.dinolearning.test.compose.domain.model.ErrorData
import com.dalratia.dinolearning.test.compose.presentation.common.showErrorMessage

class StudentsResultCollector(
    private val model: ClassroomViewModel
) : suspend (ApiResult<GetStudentsResponse?>) -> Unit {
    override suspend fun invoke(result: ApiResult<GetStudentsResponse?>) {
        model.updateUiState { state ->
            when (result) {
                is ApiResult.Error -> {
                    showErrorMessage(model, result.message)
                    state.copy(isPageLoading = false, onError = ErrorData(result.message))
                }

                is ApiResult.Success -> {
                    // A null response sets classroomStudentsList to null, which replaces any
                    // earlier list.
                    state.copy(isPageLoading = false, classroomStudentsList = result.data?.students)
                }
                else -> state
            }
        }
    }
}
