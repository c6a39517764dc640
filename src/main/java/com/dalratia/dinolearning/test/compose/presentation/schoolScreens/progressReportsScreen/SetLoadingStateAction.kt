/*
 * Marks the progress report page as loading through the view model's state updater.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.progressReportsScreen

class SetLoadingStateAction(private val model: StudentProgressReportViewModel) {

    suspend operator fun invoke() {
        model.updateUiState { state -> state.copy(isPageLoading = true) }
    }
}
