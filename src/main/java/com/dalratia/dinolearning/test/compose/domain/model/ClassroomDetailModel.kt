/*
 * Immutable classroom record; defaults signal absence: -1 numbers, empty strings, false guide
 * mode.
 */
package com.dalratia.dinolearning.test.compose.domain.model

/**
 * studentList may be null, not just the empty default.
 */
data class ClassroomDetailModel(
    val id: Int =-1,
    val courseId: Int = -1,
    val classroomName: String = "",
    val courseName: String = "",
    val teacherName: String = "",
    val teacherId: Int = -1,
    val availableStudentCount: Int = -1,
    val maxStudentCount: Int = -1,
    val classroomCode: String = "",
    val guideMode: Boolean = false,
    val studentList: List<StudentListItemModel>? = emptyList()
)
