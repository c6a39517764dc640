package com.dalratia.dinolearning.test.compose.presentation.common

/**
 * Pairs a popup's message with whether its action button was pressed.
 */
data class PopupResult(
    val message : String,
    val actionTaken : Boolean,
)
