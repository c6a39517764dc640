package com.dalratia.dinolearning.test.ui.widgets

/**  Custom Dialog data model **/
data class CustomDialogData(
    val title: String? = null,
    val desc:String? =null,
    val image: Boolean = true,
    val cancellable:Boolean = true,
    val doubleButton:Boolean = true,
    val positiveButtonText : String = "CONFIRM",
    val negativeButtonText : String = "CANCEL"
)
