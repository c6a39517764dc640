/*
 * A snackbar message to show, optionally with one action button.
 */
package com.dalratia.dinolearning.test.compose.utils

data class SnackbarEvent(
    val message: String,
    val action: SnackbarAction? = null
)
