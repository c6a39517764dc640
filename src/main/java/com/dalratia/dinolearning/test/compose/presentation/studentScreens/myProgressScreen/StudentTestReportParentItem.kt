/*
 * One unit's row of test reports, with its thumbnail, lesson id, name and child reports.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen

data class StudentTestReportParentItem(
    val id: Int,
    val childList: List<StudentTestReportChildItem>?,
    val image: String? = "",
    val contentId: Int?,
    val lessonName: String,
)
