/*
 * Turns each user-data result into screen state. On success it stores the user, clears page
 * loading and starts the classroom-detail flow for that user's school. On error it shows the
 * message and records it as the screen error. Any other result kind leaves the state as it is.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.GetUserResponseModel
import com.dalratia.dinolearning.test.compose.domain.model.ErrorData
import com.dalratia.dinolearning.test.compose.presentation.common.showErrorMessage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

internal suspend fun ClassroomLessonPlanViewModel.handleUserResult(
    result: ApiResult<GetUserResponseModel?>,
    classroomId: Int,
    scope: CoroutineScope
) {
    when (result) {
        is ApiResult.Success -> {
            updateUiState {
                result.toSuccessState(
                    it
                )
            }
            // A missing user or school id falls back to school 0. The flow is launched in scope,
            // so it keeps running after this function returns.
            getClassroomDetailUseCase(result.data?.user?.schoolId ?: 0, classroomId)
                .onStart { ClassroomDetailCollector(this@handleUserResult)(this) }
                .onEach(ClassroomDetailHandler(this@handleUserResult, classroomId, scope)::invoke)
                .launchIn(scope)
        }

        is ApiResult.Error -> {
            showErrorMessage(this, result.message)
            updateUiState { result.toErrorState(it) }
        }
        else -> Unit
    }
}

fun ApiResult<GetUserResponseModel?>.toSuccessState(state: ClassroomLessonPlanState): ClassroomLessonPlanState {
    // Callers must pass only a Success here, or this cast throws ClassCastException.
    val success = this as ApiResult.Success
    return state.copy(
        isPageLoading = false,
        userData = success.data
    )
}

fun ApiResult<GetUserResponseModel?>.toErrorState(state: ClassroomLessonPlanState): ClassroomLessonPlanState {
    // Callers must pass only an Error here, for the same reason.
    val error = this as ApiResult.Error
    return state.copy(
        isPageLoading = false,
        onError = ErrorData(error.message)
    )
}
