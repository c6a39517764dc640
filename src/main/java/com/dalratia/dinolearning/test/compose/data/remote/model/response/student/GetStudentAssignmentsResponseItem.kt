/*
 * Holds one assignment; every field is nullable, dates stay as unparsed strings, and the
 * completions list may be null.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.student

data class GetStudentAssignmentsResponseItem(
    val assignmentsCompleteds: List<AssignmentsCompleteds>?,
    val classroomId: Int?,
    val createdAt: String?,
    val dueDate: String?,
    val id: Int?,
    val lesson: LessonX?,
    val lessonId: Int?,
    val updatedAt: String?
)
