/*
 * Pairs a display name with a suspend callback that an event may carry.
 */
package com.dalratia.dinolearning.test.compose.utils

data class PopupAction(
    val name: String,
    val action:suspend ()->Unit
)
