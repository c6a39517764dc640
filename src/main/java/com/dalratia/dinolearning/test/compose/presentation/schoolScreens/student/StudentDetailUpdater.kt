/*
 * Turns each student-detail result into a new UI state inside viewModel.updateUiState. Errors are
 * shown to the user and stored in onError, successes fill the edit form, and both clear
 * isPageLoading. Any other ApiResult kind returns the current state unchanged.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.GetStudentDetailResponse
import com.dalratia.dinolearning.test.compose.domain.model.ErrorData
import com.dalratia.dinolearning.test.compose.presentation.common.showErrorMessage

class StudentDetailUpdater(
    private val viewModel: StudentViewModel
) {

    suspend operator fun invoke(result: ApiResult<GetStudentDetailResponse>) {
        viewModel.updateUiState { currentState ->
            when (result) {
                is ApiResult.Error -> {
                    // On error the message is both shown through showErrorMessage and kept as
                    // ErrorData, and isPageLoading is cleared so the page leaves its loading
                    // state.
                    showErrorMessage(
                        viewModel,
                        result.message
                    )

                    currentState.copy(
                        isPageLoading = false,
                        onError = ErrorData(result.message)
                    )
                }

                is ApiResult.Success -> {
                    // Each missing nested field falls back to "" or 0, so EditStudentModel is
                    // always built on success; e.g. a null subuser gives an empty name, avatarId 0
                    // and an empty avatar src, while studentCode can still be filled from student.
                    val studentName = result.data?.student?.subuser?.name ?: ""
                    val studentCode = result.data?.student?.studentCode ?: ""
                    val avatarId = result.data?.student?.subuser?.avatarId?: 0
                    val avatarSrc = result.data?.student?.subuser?.avatar?.src?: ""

                    currentState.copy(
                        isPageLoading = false,
                        editStudentData = EditStudentModel(studentName, studentCode, avatarId, avatarSrc)
                    )
                }
                else -> currentState
            }
        }
    }
}
