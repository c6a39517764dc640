/*
 * Supplies an onStart hook for a classroom PDF flow. It sets the page to loading and resets
 * isSuccess to false, so a true value left by an earlier action does not carry over into this
 * request.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.GetClassroomPdfResponse
import kotlinx.coroutines.flow.FlowCollector

fun ClassroomPdfStart(viewModel: ClassroomViewModel): suspend FlowCollector<ApiResult<GetClassroomPdfResponse>>.() -> Unit = {
    viewModel.updateUiState {
        it.copy(
            isPageLoading = true,
            isSuccess = false
        )
    }
}
