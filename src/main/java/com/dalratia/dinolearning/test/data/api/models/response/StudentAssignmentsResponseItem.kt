/*
 * Holds one assignment for a classroom, with its lesson, due date and optional completion list.
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class StudentAssignmentsResponseItem(
    val assignmentsCompleteds: List<AssignmentsCompleted>?,
    val classroomId: Int,
    val createdAt: String,
    val dueDate: String,
    val id: Int,
    val lesson: LessonX,
    val lessonId: Int,
    val updatedAt: String
)
