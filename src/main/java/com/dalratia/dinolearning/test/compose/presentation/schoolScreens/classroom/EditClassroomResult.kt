package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.mapFunctions.toEditClassroomModel
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.GetClassroomDetailResponse
import com.dalratia.dinolearning.test.compose.domain.model.ErrorData
import com.dalratia.dinolearning.test.compose.presentation.common.showErrorMessage

/**
 * The Error branch matches the detail result: isLoading is cleared, and the message is both shown
 * and kept in errorData.
 */
fun EditClassroomResult(viewModel: ClassroomViewModel): suspend (ApiResult<GetClassroomDetailResponse>) -> Unit = { result ->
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
                // The raw detail is converted with toEditClassroomModel before storage, and
                // classroomDetail is left unchanged by this flow.
                state.copy(
                    isLoading = false,
                    editClassroomResponse = result.data.toEditClassroomModel()
                )
            }
        }
    }
}
