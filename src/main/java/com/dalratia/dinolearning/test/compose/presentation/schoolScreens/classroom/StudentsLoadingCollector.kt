/*
 * Sets the page-loading flag in the UI state. Its shape matches a Flow.onStart action for
 * student-result flows, and it neither reads nor emits to the collector it is given.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.GetStudentsResponse
import kotlinx.coroutines.flow.FlowCollector

class StudentsLoadingCollector(
    private val model: ClassroomViewModel
) : suspend (FlowCollector<ApiResult<GetStudentsResponse?>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ApiResult<GetStudentsResponse?>>) {
        model.updateUiState { state -> state.copy(isPageLoading = true) }
    }
}
