/*
 * Sets the loading state for a lesson detail request and clears the previous question source;
 * LessonDetailLoader runs it before the first result.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.assignmentsScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.realm.models.Lesson
import kotlinx.coroutines.flow.FlowCollector

class LessonDetailLoadingCollector(private val viewModel: AssignmentsViewModel) {
    suspend operator fun invoke(collector: FlowCollector<ApiResult<Lesson.LessonDataFull?>>) {
        viewModel.updateUiState {
            it.copy(
                isLoading = true,
                questionSrc = null
            )
        }
    }
}
