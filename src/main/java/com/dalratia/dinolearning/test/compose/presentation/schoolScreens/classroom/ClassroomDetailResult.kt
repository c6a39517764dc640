package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.GetClassroomDetailResponse
import com.dalratia.dinolearning.test.compose.domain.model.ErrorData
import com.dalratia.dinolearning.test.compose.presentation.common.showErrorMessage

/**
 * On Error, classroomDetail is not touched, so a classroom loaded earlier stays beside the new
 * errorData. On Success, errorData is not cleared, only classroomDetail replaced.
 */
fun ClassroomDetailResult(viewModel: ClassroomViewModel): suspend (ApiResult<GetClassroomDetailResponse>) -> Unit = { result ->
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
                state.copy(
                    isLoading = false,
                    classroomDetail = result.data
                )
            }
        }
    }
}
