/*
 * Folds one classroom-list result into the view model's UI state, clearing the loading flag on
 * success or error.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.GetClassroomListResponse
import com.dalratia.dinolearning.test.compose.domain.model.ErrorData
import com.dalratia.dinolearning.test.compose.presentation.common.showErrorMessage

class ClassroomListResultReducer(private val viewModel: ClassroomViewModel) {
    suspend operator fun invoke(result: ApiResult<GetClassroomListResponse>) {
        // Any other result variant returns the state unchanged, so isPageLoading keeps its current
        // value.
        viewModel.updateUiState { state ->
            when (result) {
                is ApiResult.Error -> {
                    // The message is shown from inside the update lambda, before the new state is
                    // returned.
                    showErrorMessage(viewModel, result.message)
                    // On error the list is reset to an empty response, so old classrooms do not
                    // stay next to the error.
                    state.copy(
                        isPageLoading = false,
                        onError = ErrorData(result.message),
                        classroomList = GetClassroomListResponse()
                    )
                }
                is ApiResult.Success -> state.copy(
                    isPageLoading = false,
                    classroomList = result.data
                )
                else -> state
            }
        }
    }
}
