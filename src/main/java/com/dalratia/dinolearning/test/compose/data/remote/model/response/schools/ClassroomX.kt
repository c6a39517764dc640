/*
 * Holds one classroom's fields as immutable, non-null values. The school appears only as schoolId,
 * and the timestamps stay unparsed strings.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.schools

data class ClassroomX(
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
