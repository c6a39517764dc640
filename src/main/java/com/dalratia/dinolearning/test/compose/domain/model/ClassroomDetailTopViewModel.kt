/*
 * Immutable classroom header data; each field has a fixed default, student count equalling maximum
 * (12).
 */
package com.dalratia.dinolearning.test.compose.domain.model

data class ClassroomDetailTopViewModel(
    val classroomName: String = "Super Class",
    val teacherName: String = "Emily Johnson",
    val courseId: Int = 47,
    val classroomCode: String = "wdj29s",
    val maxStudentCount: Int = 12,
    val studentCount: Int = 12,
)
