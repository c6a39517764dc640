/*
 * Holds one classroom record with integer ids of its course, school and teacher, a lessonMode flag
 * and string timestamps.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.schools

data class Classroom(
    val allocatedStudents: Int,
    val classroomCode: String,
    val classroomName: String,
    val courseId: Int,
    val createdAt: String,
    val id: Int,
    val lessonMode: Boolean,
    val schoolId: Int,
    val teacherId: Int,
    val updatedAt: String
)
