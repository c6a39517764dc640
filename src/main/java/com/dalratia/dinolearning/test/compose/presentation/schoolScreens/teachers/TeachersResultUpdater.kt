/*
 * Maps one API result for the teacher list onto a new TeachersState, clearing the loading flag on
 * success or error.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.domain.model.ErrorData
import com.dalratia.dinolearning.test.compose.domain.model.TeacherModel
import com.dalratia.dinolearning.test.compose.presentation.common.showErrorMessage

object TeachersResultUpdater {
    fun reduceState(
        result: ApiResult<List<TeacherModel>>,
        model: TeachersViewModel,
        state: TeachersState,
    ): TeachersState {
        // Results other than Error and Success return the state as it was, so isPageLoading keeps
        // its current value.
        return when (result) {
            is ApiResult.Error -> {
                // Errors also show a message through the view model and empty any list shown
                // before.
                showErrorMessage(model, result.message)
                state.copy(isPageLoading = false, onError = ErrorData(result.message), teacherList = emptyList())
            }

            is ApiResult.Success -> {
                state.copy(isPageLoading = false, teacherList = result.data)
            }
            else -> state
        }
    }
}
