package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProfileScreen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

// Collects the current student in this scope and maps each result into the UI state
internal fun CoroutineScope.loadCurrentStudent(viewModel: MyProfileViewModel) {
    viewModel.getCurrentStudentUseCase()
        .onStart {
            // isSigningOut is set before the first result arrives. Both result mappings set it
            // back to false.
            viewModel.updateUiState { it.copy(isSigningOut = true) }
        }
        .onEach { result -> viewModel.collectCurrentStudentResult(result) }
        .launchIn(this)
}
