/*
 * Holds one assignment tying a classroom to a lesson, with its dates kept as nullable strings.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.getClassroomLessonPlan

data class Assignment(
    val classroomId: Int?,
    val createdAt: String?,
    val dueDate: String?,
    val id: Int?,
    val lessonId: Int?,
    val updatedAt: String?
)
