/*
 * Plain data holder for a type record; all five properties may be null.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.getClassroomLessonPlan

data class Type(
    val createdAt: String?,
    val id: Int?,
    val name: String?,
    val slug: String?,
    val updatedAt: String?
)
