/*
 * Applies the result of a password update to the profile state. An error shows a message and
 * stores it in onError. A success sets isSuccess and then reloads the user data. Both paths clear
 * the loading flag that ShowLoadingCollector set.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.myProfileScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.domain.model.ErrorData
import com.dalratia.dinolearning.test.compose.presentation.common.showErrorMessage

/**
 * Handles Resultat d'actualització de Password
 */
class UpdatePasswordResultHandler(private val viewModel: TeacherMyProfileViewModel) {
    suspend operator fun invoke(result: ApiResult<Any>) {
        // Results other than Error and Success change nothing, so the page stays in its loading
        // state.
        when (result) {
            is ApiResult.Error -> {
                showErrorMessage(viewModel, result.message)
                viewModel.updateUiState { state -> withError(result, state) }
            }
            is ApiResult.Success -> {
                viewModel.updateUiState { state -> withSuccess(state) }
                viewModel.getUserData()
            }
            else -> Unit
        }
    }

    companion object {
        fun withError(result: ApiResult.Error, state: TeacherMyProfileState) = state.copy(isPageLoading = false, onError = ErrorData(result.message))
        fun withSuccess(state: TeacherMyProfileState) = state.copy(isSuccess = true, isPageLoading = false)
    }
}
