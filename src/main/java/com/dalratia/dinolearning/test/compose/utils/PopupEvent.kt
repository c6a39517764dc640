/*
 * Popup message with an optional action, which defaults to null.
 */
package com.dalratia.dinolearning.test.compose.utils

data class PopupEvent(
    val message: String,
    val action:PopupAction? = null
)
