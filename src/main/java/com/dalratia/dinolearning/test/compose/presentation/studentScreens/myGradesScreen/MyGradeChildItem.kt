/*
 * Holds one graded entry; progress and repeat may be null.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myGradesScreen

data class MyGradeChildItem(
    val id: Int,
    val name: String,
    val type: Int,
    val date: String,
    val progress: Int?,
    val repeat: Int?
)
