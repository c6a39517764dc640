/*
 * Before a lesson word list request, marks the UI state as loading and the word list as not
 * loaded.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myGradesScreen

class WordListLoadingCollector(
    private val viewModel: MyGradesViewModel
) {
    suspend fun run() = viewModel.updateUiState(
        withWordListLoading
    )

    companion object {
        // Resetting isWordListLoaded means a reload clears the loaded flag until
        // WordListResultUpdater sets it again.
        private val withWordListLoading: (MyGradesState) -> MyGradesState = { previous ->
            previous.copy(
                isLoading = true,
                isWordListLoaded = false
            )
        }
    }
}
