/*
 * Models one classroom's details from a remote response, pairing nested course, school and teacher
 * objects with their numeric ids.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.schools

/**
 * Every property is nullable with a null default, so any absent field stays null.
 */
data class GetClassroomDetailResponse(
    val allocatedStudents: Int? = null,
    val availableStudents: Int? = null,
    val classroomCode: String? = null,
    val classroomName: String? = null,
    val course: CourseXXX? = null,
    val courseId: Int? = null,
    val createdAt: String? = null,
    val id: Int? = null,
    val lessonMode: Boolean? = null,
    val numStudents: Int? = null,
    val school: SchoolX? = null,
    val schoolId: Int? = null,
    val teacher: TeacherX? = null,
    val teacherId: Int? = null,
    val updatedAt: String? = null
)
