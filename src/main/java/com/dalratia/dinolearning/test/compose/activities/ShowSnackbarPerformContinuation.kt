/*
 * Suspends while a short snackbar for the event is shown, after first closing any current one; a
 * tap on the action button triggers the event's callback afterwards.
 */
package com.dalratia.dinolearning.test.compose.activities

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import com.dalratia.dinolearning.test.compose.utils.SnackbarEvent

internal suspend fun showSnackbarPerformContinuation(snackbarHostState: SnackbarHostState, event: SnackbarEvent) {
    snackbarHostState.currentSnackbarData?.dismiss()
    val message = event.message
    val actionLabel = event.action?.name
    val result = snackbarHostState.showSnackbar(
        message = message,
        actionLabel = actionLabel,
        duration = SnackbarDuration.Short,
    )

    // The callback runs only after showSnackbar returns, so it never fires while the snackbar is
    // still visible.
    if (result == SnackbarResult.ActionPerformed) {
        event.action?.action?.invoke()
    }
}
