package com.dalratia.dinolearning.presentation.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalratia.dinolearning.test.compose.utils.SnackbarController
import com.dalratia.dinolearning.test.compose.utils.SnackbarEvent
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Base of the MVI view models: the screen reads [state], collects one-off [effect]s and sends
 * user events to [process]. S = state, E = event, F = effect.
 */
abstract class BaseViewModel2<S, E, F> : ViewModel() {
    abstract val state: StateFlow<S>
    abstract val effect: SharedFlow<F>

    abstract fun process(event: E)

    /** Shows the message in the snackbar of the hosting activity (SnackbarController). */
    fun showErrorMessage(message: String) {
        viewModelScope.launch { SnackbarController.sendEvent(SnackbarEvent(message)) }
    }
}
