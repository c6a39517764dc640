/*
 * Places a SnackbarHost that draws whatever snackbar the shared state currently holds, using the
 * library's default look.
 */
package com.dalratia.dinolearning.test.compose.activities

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

@Composable
private fun snackbarHostLambdaComposable(snackbarHostState: SnackbarHostState) {
    SnackbarHost(hostState = snackbarHostState)
}
