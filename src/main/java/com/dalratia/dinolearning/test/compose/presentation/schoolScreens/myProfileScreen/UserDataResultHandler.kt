/*
 * Applies the result of a user data update to the profile state in the same way as the password
 * handler. Errors show a message and set onError. A success sets isSuccess and calls getUserData
 * to reload. Both paths reset isPageLoading to false.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.myProfileScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.domain.model.ErrorData
import com.dalratia.dinolearning.test.compose.presentation.common.showErrorMessage

/**
 * Handles Resultat d'actualització de Dades
 */
class UserDataResultHandler(private val viewModel: TeacherMyProfileViewModel) {
    suspend operator fun invoke(result: ApiResult<Any>) {
        when (result) {
            is ApiResult.Error -> {
                showErrorMessage(viewModel, result.message)
                viewModel.updateUiState { state -> withError(result, state) }
            }
            is ApiResult.Success -> {
                viewModel.updateUiState { state -> withSuccess(state) }
                // isSuccess is already set when getUserData is called.
                viewModel.getUserData()
            }
            else -> Unit
        }
    }

    companion object {
        fun withError(result: ApiResult.Error, state: TeacherMyProfileState) =
            state.copy(isPageLoading = false, onError = ErrorData(result.message))

        fun withSuccess(state: TeacherMyProfileState) =
            state.copy(isSuccess = true, isPageLoading = false)
    }
}
