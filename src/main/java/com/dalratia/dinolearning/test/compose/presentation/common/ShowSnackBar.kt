/*
 * Sends a snackbar message through SnackbarController from a coroutine in the given view model's
 * scope, so nothing is sent if that scope is already cancelled.
 */
package com.dalratia.dinolearning.test.compose.presentation.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import com.dalratia.dinolearning.test.compose.utils.SnackbarController
import com.dalratia.dinolearning.test.compose.utils.SnackbarEvent

fun showErrorMessage(viewModel : ViewModel, message: String) {
    viewModel.viewModelScope.launch {
        SnackbarController.sendEvent(
            event = SnackbarEvent(message)
        )
    }
}
