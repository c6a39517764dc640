/*
 * Switches the student screen's shared state to page-loading by copying it with isPageLoading set
 * to true.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student

internal fun StudentViewModel.studentLoadingCollector() {
    updateUiState(::showPageLoading)
}

private fun showPageLoading(state: StudentState): StudentState =
    state.copy(isPageLoading = true)
