/*
 * Sets the page-loading flag in the UI state. Its shape matches a Flow.onStart action for
 * course-list flows, and it neither reads nor emits to the collector it gets.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.domain.model.CourseModel
import kotlinx.coroutines.flow.FlowCollector

class CoursesLoadingCollector(
    private val model: ClassroomViewModel
) : suspend (FlowCollector<ApiResult<List<CourseModel>>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ApiResult<List<CourseModel>>>) {
        model.updateUiState { state -> state.copy(isPageLoading = true) }
    }
}
