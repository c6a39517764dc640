/*
 * Puts the UI state into loading by setting isLoading to true.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myGradesScreen

class StudentLoadingCollector(
    private val viewModel: MyGradesViewModel
) {
    suspend fun run() = viewModel.updateUiState(
        withStudentLoading
    )

    companion object {
        // Built with copy, so every other field of the previous state carries over untouched.
        private val withStudentLoading: (MyGradesState) -> MyGradesState = { previous ->
            previous.copy(
                isLoading = true
            )
        }
    }
}
