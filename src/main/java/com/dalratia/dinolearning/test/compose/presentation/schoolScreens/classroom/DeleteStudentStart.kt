/*
 * Supplies the onStart hook for the delete student flow. It marks the page as loading and clears
 * any isSuccess left by a previous action before the deletion result arrives.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom

import com.dalratia.dinolearning.test.compose.common.ApiResult
import kotlinx.coroutines.flow.FlowCollector

fun DeleteStudentStart(viewModel: ClassroomViewModel): suspend FlowCollector<ApiResult<Any?>>.() -> Unit = {
    viewModel.updateUiState {
        it.copy(
            isPageLoading = true,
            isSuccess = false
        )
    }
}
