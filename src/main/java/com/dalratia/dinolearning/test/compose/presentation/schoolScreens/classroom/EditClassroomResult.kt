/*
 * Builds the collector for the edit classroom flow, turning each classroom detail ApiResult into
 * UI state. Error and Success both end loading, and other cases keep state unchanged.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.mapFunctions.toEditClassroomModel
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.GetClassroomDetailResponse
import com.dalratia.dinolearning.test.compose.domain.model.ErrorData
import com.dalratia.dinolearning.test.compose.presentation.common.showErrorMessage

fun EditClassroomResult(viewModel: ClassroomViewModel): suspend (ApiResult<GetClassroomDetailResponse>) -> Unit = { result ->
    viewModel.updateUiState { state ->
        when (result) {
            is ApiResult.Error -> {
                // The message is shown and also kept in onError, while editClassroomData keeps
                // whatever it held before.
                showErrorMessage(viewModel, result.message)
                state.copy(
                    isPageLoading = false,
                    onError = ErrorData(result.message
                    )
                )
            }
            is ApiResult.Success -> {
                // Unlike ClassroomDetailResult, this maps the response with toEditClassroomModel
                // and stores it in editClassroomData, leaving classroomDetailModel as it was.
                state.copy(
                    isPageLoading = false,
                    editClassroomData = result.data.toEditClassroomModel()
                )
            }
            else -> state
        }
    }
}
