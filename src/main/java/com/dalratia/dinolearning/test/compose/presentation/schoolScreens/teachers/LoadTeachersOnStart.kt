/*
 * Marks the page as loading when a teacher-list flow starts. markLoadStarted only sets
 * isPageLoading on a copy of the state, and invoke applies it through updateUiState. Its collector
 * type matches a flow of ApiResult<List<TeacherModel>>.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.domain.model.TeacherModel
import kotlinx.coroutines.flow.FlowCollector

internal class LoadTeachersOnStart(private val viewModel: TeachersViewModel) {
    suspend operator fun invoke(collector: FlowCollector<ApiResult<List<TeacherModel>>>) {
        viewModel.updateUiState { markLoadStarted(it) }
    }

    companion object {
        internal fun markLoadStarted(state: TeachersState): TeachersState = state.copy(isPageLoading = true)
    }
}
