/*
 * Supplies the onStart hook for the classroom detail flow. It runs before the first item is
 * collected and only sets isPageLoading, so earlier error and detail data stay in place.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.GetClassroomDetailResponse
import kotlinx.coroutines.flow.FlowCollector

fun ClassroomDetailStart(viewModel: ClassroomViewModel): suspend FlowCollector<ApiResult<GetClassroomDetailResponse>>.() -> Unit = {
    viewModel.updateUiState { it.copy(isPageLoading = true) }
}
