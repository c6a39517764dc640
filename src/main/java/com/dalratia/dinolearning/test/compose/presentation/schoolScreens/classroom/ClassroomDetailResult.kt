/*
 * Builds the collector for the classroom detail flow, which turns each ApiResult into new UI state
 * through viewModel.updateUiState. Error and Success both clear isPageLoading, and any other case
 * returns the state unchanged.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.GetClassroomDetailResponse
import com.dalratia.dinolearning.test.compose.domain.model.ErrorData
import com.dalratia.dinolearning.test.compose.presentation.common.showErrorMessage

fun ClassroomDetailResult(viewModel: ClassroomViewModel): suspend (ApiResult<GetClassroomDetailResponse>) -> Unit = { result ->
    viewModel.updateUiState { state ->
        when (result) {
            is ApiResult.Error -> {
                // The message is shown before the state is copied, and the same text is also
                // stored in onError.
                showErrorMessage(viewModel, result.message)
                state.copy(
                    isPageLoading = false,
                    onError = ErrorData(result.message
                    )
                )
            }
            is ApiResult.Success -> {
                // On success the response is stored as it is, unlike EditClassroomResult, which
                // maps it with toEditClassroomModel first.
                state.copy(
                    isPageLoading = false,
                    classroomDetailModel = result.data
                )
            }
            else -> state
        }
    }
}
