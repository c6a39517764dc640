/*
 * Pairs a snackbar button label with the suspending work it triggers.
 */
package com.dalratia.dinolearning.test.compose.utils

data class SnackbarAction(
    val name: String,
    val action: suspend () -> Unit
)
