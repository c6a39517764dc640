package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.GetUserResponseModel
import com.dalratia.dinolearning.test.compose.domain.model.ErrorData
import com.dalratia.dinolearning.test.compose.presentation.common.showErrorMessage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn

/**
 * Each Success updates the user state and then starts another classroom detail collection in
 * scope; an Error starts none.
 */
internal suspend fun ClassroomLessonPlanViewModel.handleUserResult(
    result: ApiResult<GetUserResponseModel>,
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
            // A missing user or schoolId is sent as school 0.
            getClassroomDetailUseCase(result.data?.user?.schoolId ?: 0, classroomId)
                .transformLoading(ClassroomDetailCollector(this@handleUserResult))
                .handleFlow(ClassroomDetailHandler(this@handleUserResult, classroomId, scope))
                .launchIn(scope)
        }

        is ApiResult.Error -> {
            showErrorMessage(result.message)
            updateUiState { result.toErrorState(it) }
        }
    }
}

/**
 * Receiver must be ApiResult.Success, or the cast throws; marks the user logged in even when data
 * is null.
 */
private fun ApiResult<GetUserResponseModel>.toSuccessState(state: ClassroomLessonPlanState): ClassroomLessonPlanState {
    val success = this as ApiResult.Success
    return state.copy(
        isLoadingUserData = false,
        isUserLoggedIn = true,
        userData = success.data
    )
}

/**
 * Receiver must be ApiResult.Error, or the cast throws; isUserLoggedIn and userData keep their
 * earlier values.
 */
private fun ApiResult<GetUserResponseModel>.toErrorState(state: ClassroomLessonPlanState): ClassroomLessonPlanState {
    val error = this as ApiResult.Error
    return state.copy(
        isLoadingUserData = false,
        error = ErrorData(error.message)
    )
}
