/*
 * Turns each current-student ApiResult into a new MyProfileState. An error shows a message and
 * stores ErrorData, while a success stores the response as currentStudent. Both branches clear
 * isSigningOut and isPageLoading, so neither flag stays on once a result arrives.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProfileScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetCurrentStudentResponse
import com.dalratia.dinolearning.test.compose.domain.model.ErrorData
import com.dalratia.dinolearning.test.compose.presentation.common.showErrorMessage

internal fun MyProfileViewModel.collectCurrentStudentResult(
    result: ApiResult<GetCurrentStudentResponse>
) {
    when (result) {
        is ApiResult.Error -> {
            // The message is shown before the state update, and the same text is also kept in the
            // state's error field.
            showErrorMessage(result.message)
            updateUiState {
                toErrorState(result = result, state = it)
            }
        }

        is ApiResult.Success -> {
            updateUiState {
                toSuccessState(result = result, state = it)
            }
        }
    }
}

private fun toErrorState(
    result: ApiResult.Error,
    state: MyProfileState
) = state.copy(
    isSigningOut = false,
    isPageLoading = false,
    error = ErrorData(result.message)
)

private fun toSuccessState(
    result: ApiResult.Success<GetCurrentStudentResponse>,
    state: MyProfileState
) = state.copy(
    isSigningOut = false,
    isPageLoading = false,
    currentStudent = result.data
)
