/*
 * Maps each delete result to a new TeachersState and a message, as the create and update handlers
 * do, but it clears isPageLoading instead of the button flag.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.domain.model.ErrorData
import com.dalratia.dinolearning.test.compose.presentation.common.showErrorMessage

internal class DeleteTeacherResultHandler(private val viewModel: TeachersViewModel) {
    suspend operator fun invoke(result: ApiResult<Any>) {
        viewModel.updateUiState { state ->
            reduceDeleteResult(result, viewModel, state)
        }
    }

    companion object {
        /**
         * Any result that is neither Error nor Success leaves the state as given, so the
         * isPageLoading flag set by DeleteTeacherOnStart stays true.
         */
        fun reduceDeleteResult(
            result: ApiResult<Any>,
            model: TeachersViewModel,
            state: TeachersState,
        ): TeachersState =
            when (result) {
                is ApiResult.Error -> {
                    showErrorMessage(model, result.message)
                    state.copy(isPageLoading = false, onError = ErrorData(result.message))
                }
                is ApiResult.Success -> {
                    showErrorMessage(model, "Teacher deleted successfully!")
                    // reload the list so the deleted teacher disappears
                    model.getTeacherList()
                    // getTeacherList has already been called when this copy is returned, so the
                    // reload starts before isPageLoading is cleared here.
                    state.copy(isSuccess = true, isPageLoading = false)
                }
                else -> state
            }
    }
}
