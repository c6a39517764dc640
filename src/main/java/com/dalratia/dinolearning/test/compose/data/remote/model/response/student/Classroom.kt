/*
 * Holds one classroom's ids, name, code and nested school; every field is nullable, so callers
 * must handle absent values.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.student

data class Classroom(
    val allocatedStudents: Int?,
    val classroomCode: String?,
    val classroomName: String?,
    val courseId: Int?,
    val createdAt: String?,
    val id: Int?,
    val lessonMode: Boolean?,
    val school: School?,
    val schoolId: Int?,
    val teacherId: Int?,
    val updatedAt: String?
)
