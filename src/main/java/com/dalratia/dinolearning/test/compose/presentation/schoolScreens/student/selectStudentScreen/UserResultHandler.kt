package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.selectStudentScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.GetUserResponseModel
import com.dalratia.dinolearning.test.compose.domain.model.ErrorData
import com.dalratia.dinolearning.test.compose.presentation.common.showErrorMessage

/**
 * Handles the result of fetching the current user: extracts the school id
 * and triggers a classroom detail load, or surfaces the error.
 */
class UserResultHandler(
    private val viewModel: SelectStudentViewModel,
    private val classroomId: Int,
) : suspend (ApiResult<GetUserResponseModel?>) -> Unit {
    /**
     * isLoading is cleared only on Error. On Success this handler leaves it set and hands off to
     * the classroom load.
     */
    override suspend fun invoke(result: ApiResult<GetUserResponseModel?>) {
        when (result) {
            is ApiResult.Error -> {
                showErrorMessage(viewModel, result.message)
                viewModel.updateUiState { applyError(result, it) }
            }
            is ApiResult.Success -> {
                // A missing user or schoolId falls back to 0, and the classroom request is still
                // sent with 0.
                val schoolId = result.data?.user?.schoolId ?: 0
                viewModel.getClassroomDetail(
                    schoolId = schoolId,
                    classroomId = classroomId,
                )
            }
            else -> Unit
        }
    }

    companion object {
        /** Pure reducer: clears the loading flag and stores the error. */
        fun applyError(
            action: ApiResult<GetUserResponseModel?>,
            currentState: SelectStudentState,
        ): SelectStudentState {
            // The cast holds only because this is reached from the Error branch.
            return currentState.copy(
                isPageLoading = false,
                onError = ErrorData((action as ApiResult.Error).message
                )
            )
        }
    }
}
