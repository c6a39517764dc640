/*
 * Supplies the onStart hook for the edit classroom flow. It only sets isPageLoading to true, so
 * isSuccess, onError and editClassroomData from earlier runs stay untouched until a result
 * arrives.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.GetClassroomDetailResponse
import kotlinx.coroutines.flow.FlowCollector

fun EditClassroomStart(
    viewModel: ClassroomViewModel,
): suspend FlowCollector<ApiResult<GetClassroomDetailResponse>>.() -> Unit = {
    viewModel.updateUiState { it.copy(isPageLoading = true) }
}
