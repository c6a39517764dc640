/*
 * Sets the classroom page to loading. It runs as the flow's onStart step, so the flag is set
 * before the use case emits anything.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.GetClassroomListResponse
import kotlinx.coroutines.flow.FlowCollector

class ClassroomListLoadingCollector(private val viewModel: ClassroomViewModel) {
    suspend operator fun invoke(collector: FlowCollector<ApiResult<GetClassroomListResponse>>) {
        // The collector is received, but nothing is emitted through it.
        viewModel.updateUiState { it.copy(isPageLoading = true) }
    }
}
