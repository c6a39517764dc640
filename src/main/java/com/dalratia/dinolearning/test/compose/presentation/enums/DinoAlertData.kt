package com.dalratia.dinolearning.test.compose.presentation.enums

/** Texts of a confirm dialog (TrueFalseDialog); id names the item the dialog is about. */
data class DinoAlertData(
    val id: Int = 0,
    val title: String? = null,
    val desc: String? = null,
    val confirmButtonText: String? = null,
    val dismissButtonText: String? = null,
)
