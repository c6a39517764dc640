/*
 * Holds one classroom entry, with student counts, code, name and timestamps, plus nested course,
 * school and teacher objects alongside their ids.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.schools

/**
 * Every field is nullable and defaults to null, so callers must null-check each value.
 */
data class GetClassroomListResponseItem(
    val allocatedStudents: Int? = null,
    val availableStudents: Int? = null,
    val classroomCode: String? = null,
    val classroomName: String? = null,
    val course: Course? = null,
    val courseId: Int? = null,
    val createdAt: String? = null,
    val id: Int? = null,
    val lessonMode: Boolean? = null,
    val numStudents: Int? = null,
    val school: School? = null,
    val schoolId: Int? = null,
    val teacher: Teacher? = null,
    val teacherId: Int? = null,
    val updatedAt: String? = null
)
