/*
 * Classroom creation payload: name, course, school and teacher ids, allocated student count,
 * lesson-mode flag.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.request

data class CreateClassroomRequest(
    val allocatedStudents: Int,
    val classroomName: String,
    val courseId: Int,
    val lessonMode: Boolean,
    val schoolId: Int,
    val teacher: Int
)
