/*
 * Switches the classroom screen to page loading by copying the current state with isPageLoading
 * set to true.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom

fun ClassroomState.setPageLoading(): ClassroomState {
    return this.copy(isPageLoading = true)
}

fun ShowTeacherLoadingCoroutine(viewModel: ClassroomViewModel) {
    viewModel.updateUiState { it.setPageLoading() }
}
