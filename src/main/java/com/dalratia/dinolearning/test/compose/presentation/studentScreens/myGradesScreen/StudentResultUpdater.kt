/*
 * Folds one current-student result into the view model's UI state. invoke hands a reducer to
 * updateUiState, and the reducer branches on the result type: an error shows its message and
 * records it, while a success stores the student. Both branches set isLoading to false, ending the
 * loading state that StudentLoadingCollector turns on.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myGradesScreen

import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetCurrentStudentResponse
import com.dalratia.dinolearning.test.compose.domain.model.ErrorData
import com.dalratia.dinolearning.test.compose.presentation.common.showErrorMessage

class StudentResultUpdater(
    private val viewModel: MyGradesViewModel
) {
    suspend operator fun invoke(result: ApiResult<GetCurrentStudentResponse>) = viewModel.updateUiState { previous ->
        reduceGradesResult(result, viewModel, previous)
    }

    companion object {
        private fun reduceGradesResult(
            result: ApiResult<GetCurrentStudentResponse>,
            viewModel: MyGradesViewModel,
            state: MyGradesState
        ): MyGradesState {
            return when (result) {
                is ApiResult.Error -> {
                    viewModel.showErrorMessage(result.message)

                    // On error the student field keeps its previous value, and only isLoading and
                    // error change.
                    state.copy(
                        isLoading = false,
                        error = ErrorData(
                            message = result.message
                        )
                    )
                }

                is ApiResult.Success -> {
                    // Only isLoading and student change here, so any error stored by an earlier
                    // result stays in the state.
                    state.copy(
                        isLoading = false,
                        student = result.data
                    )
                }
            }
        }
    }
}
