/*
 * Describes one lesson with its optional assignment, question list and type, and every field may
 * be null.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.getClassroomLessonPlan

data class Lesson(
    val assignment: Assignment?,
    val createdAt: String?,
    val dinosaurId: Int?,
    val id: Int?,
    val isFree: Int?,
    val name: String?,
    val order: Int?,
    val questions: List<Question>?,
    val slug: String?,
    val type: Type?,
    val typeId: Int?,
    val unitId: Int?,
    val updatedAt: String?
)
