/*
 * Groups child grade entries under a lesson; childList and contentId may be null.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myGradesScreen

data class MyGradeParentItem(
    val id: Int,
    val childList: List<MyGradeChildItem>?,
    val image: String? = "",
    val contentId: Int?,
    val lessonName: String
)
