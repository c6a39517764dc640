/*
 * Puts the gradebook into the loading state when the word-list flow starts.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.gradebookScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.ContentWordListResponse
import kotlinx.coroutines.flow.FlowCollector

internal class WordListLoadingCollector(
    private val viewModel: StudentGradebookViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<ApiResult<ContentWordListResponse>>) {
        viewModel.updateUiState { withWordListLoading(it) }
    }

    companion object {
        /**
         * Clearing isSuccess means it becomes true again only when this load's Success arrives,
         * not from an earlier load.
         */
        fun withWordListLoading(state: StudentGradebookState) =
            state.copy(isPageLoading = true, isSuccess = false)
    }
}
