/*
 * Holds the same fields as ClassroomX plus an embedded SchoolXX beside schoolId. Every field is
 * non-null with no default, so each one must be supplied.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.schools

data class ClassroomXX(
    val allocatedStudents: Int,
    val classroomCode: String,
    val classroomName: String,
    val courseId: Int,
    val createdAt: String,
    val id: Int,
    val lessonMode: Boolean,
    val school: SchoolXX,
    val schoolId: Int,
    val teacherId: Int,
    val updatedAt: String
)
