/*
 * Holds one classroom's data, nesting its full School object next to the plain schoolId; createdAt
 * and updatedAt stay unparsed strings.
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class Classroom(
    val allocatedStudents: Int,
    val classroomCode: String,
    val classroomName: String,
    val courseId: Int,
    val createdAt: String,
    val id: Int,
    val lessonMode: Boolean,
    val school: School,
    val schoolId: Int,
    val teacherId: Int,
    val updatedAt: String
)
