/*
 * Holds input for the classroom-creation form. By default it has 20 students, -1 for both ids,
 * empty names and guide mode off.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom

data class CreateClassroomModel(
    val classroomName: String = "",
    val classroomCode: String = "",
    val studentCount: Int = 20,
    val courseName: String = "",
    val courseId: Int = -1,
    val teacherName: String = "",
    val teacherId: Int = -1,
    val guideMode: Boolean = false,
    )
