/*
 * Holds input for the classroom-edit form, with the same fields and defaults as
 * CreateClassroomModel: 20 students and -1 ids.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom

data class EditClassroomModel(
    val classroomName: String = "",
    val classroomCode: String = "",
    val studentCount: Int = 20,
    val courseName: String = "",
    val courseId: Int = -1,
    val teacherName: String = "",
    val teacherId: Int = -1,
    val guideMode: Boolean = false,
    )
