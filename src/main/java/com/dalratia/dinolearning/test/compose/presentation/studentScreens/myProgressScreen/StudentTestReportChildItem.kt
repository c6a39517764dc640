/*
 * One test report row, holding its id, creation date and progress.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen

data class StudentTestReportChildItem(
    val id : Int,
    val image: String = "",
    val date: String,
    val progress: Int?,
)
