/*
 * Places a Material 3 SnackbarHost for the given state, so snackbars shown through that state, one
 * at a time with later ones waiting, appear where this composable sits.
 */
package com.dalratia.dinolearning.test.compose.activities

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

@Composable
internal fun SnackbarHostContent(
    snackbarHostState: SnackbarHostState,
) {
    snackbarHostState.let {
        SnackbarHost(
            hostState = it,
        )
    }
}
