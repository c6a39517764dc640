/*
 * Bundles a classroom's name, course id, teacher number, allocated student count and lesson-mode
 * flag; every field is required.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.request

data class UpdateClassroomRequest(
    val allocatedStudents: Int,
    val classroomName: String,
    val courseId: Int,
    val lessonMode: Boolean,
    val teacher: Int
)
