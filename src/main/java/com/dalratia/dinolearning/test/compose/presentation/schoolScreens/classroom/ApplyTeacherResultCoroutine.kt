/*
 * Folds a teacher-list API result into ClassroomState through the view model's updateUiState. On
 * success it stores the list, and on error it shows and records the message. Both cases clear the
 * page loading flag.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.domain.model.ErrorData
import com.dalratia.dinolearning.test.compose.domain.model.TeacherModel
import com.dalratia.dinolearning.test.compose.presentation.common.showErrorMessage

fun ClassroomState.applyResultToState(
    result: ApiResult<List<TeacherModel>>,
    model: ClassroomViewModel
): ClassroomState {
    // Any other ApiResult variant returns this unchanged, so isPageLoading keeps its previous
    // value.
    return when (result) {
        is ApiResult.Success -> this.copy(
            isPageLoading = false,
            teacherList = result.data
        )

        is ApiResult.Error -> {
            // The message is shown through the view model before the new state is built, and it is
            // also kept in onError.
            showErrorMessage(model, result.message)
            this.copy(
                isPageLoading = false,
                onError = ErrorData(result.message)
            )
        }
        else -> this
    }
}

fun ApplyTeacherResultCoroutine(result: ApiResult<List<TeacherModel>>, viewModel: ClassroomViewModel) {
    viewModel.updateUiState { it.applyResultToState(result = result, model = viewModel) }
}
