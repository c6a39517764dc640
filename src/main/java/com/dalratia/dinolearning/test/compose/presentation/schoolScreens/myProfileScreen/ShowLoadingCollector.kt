/*
 * Marks the profile screen as loading by copying the view model's current state with isPageLoading
 * set to true.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.myProfileScreen

/**
 * Mostrar Loading
 */
class ShowLoadingCollector(private val viewModel: TeacherMyProfileViewModel) {
    operator fun invoke() { viewModel.updateUiState { state -> withLoading(state) } }

    companion object { fun withLoading(state: TeacherMyProfileState) = state.copy(isPageLoading = true) }
}
