package com.dalratia.dinolearning.test.compose.presentation.enums

/**
 * Texts of a confirm dialog (TrueFalseDialog); id names the item the dialog is about. A caller
 * that names no texts gets a plain "Are you sure?" with Yes and No.
 */
data class DinoAlertData @JvmOverloads constructor(
    val id: Int = 0,
    val title: String? = "Are you sure?",
    val desc: String? = null,
    val confirmButtonText: String? = "Yes",
    val dismissButtonText: String? = "No",
)
