/*
 * Builds the collector for the delete student flow, where each ApiResult updates UI state. Error
 * and Success both clear isPageLoading, and any other case leaves state untouched.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.domain.model.ErrorData
import com.dalratia.dinolearning.test.compose.presentation.common.showErrorMessage

fun DeleteStudentResult(viewModel: ClassroomViewModel): suspend (ApiResult<Any?>) -> Unit = { result ->
    viewModel.updateUiState { state ->
        when (result) {
            is ApiResult.Error -> {
                showErrorMessage(viewModel, result.message)
                state.copy(
                    isPageLoading = false,
                    onError = ErrorData(result.message
                    )
                )
            }
            is ApiResult.Success -> {
                // Success also goes through showErrorMessage with a fixed text, and it sets
                // isSuccess, which DeleteStudentStart reset to false when the flow started.
                showErrorMessage(viewModel, "Student deleted successfully!")
                state.copy(
                    isPageLoading = false,
                    isSuccess = true
                )
            }
            else -> state
        }
    }
}
