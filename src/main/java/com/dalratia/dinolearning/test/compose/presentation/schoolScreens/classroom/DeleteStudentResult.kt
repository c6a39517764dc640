package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.domain.model.ErrorData
import com.dalratia.dinolearning.test.compose.presentation.common.showErrorMessage

/**
 * Runs once per emitted result. Both branches clear isLoading. Only Success sets studentDeleted to
 * true; on Error the flag keeps the false set at start, and errorData keeps the message.
 */
fun DeleteStudentResult(viewModel: ClassroomViewModel): suspend (ApiResult<Any>) -> Unit = { result ->
    viewModel.updateUiState { state ->
        when (result) {
            is ApiResult.Error -> {
                viewModel.showErrorMessage(result.message)
                state.copy(
                    isLoading = false,
                    errorData = ErrorData(
                        message = result.message
                    )
                )
            }
            is ApiResult.Success -> {
                viewModel.showErrorMessage("Student deleted successfully!")
                state.copy(
                    isLoading = false,
                    studentDeleted = true
                )
            }
        }
    }
}
