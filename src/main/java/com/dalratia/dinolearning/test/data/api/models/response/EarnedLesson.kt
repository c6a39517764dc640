/*
 * Lesson record in which every field, including the nested dinosaur, is nullable and may be
 * absent.
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class EarnedLesson(
    val courseId: Int?,
    val createdAt: String?,
    val id: Int?,
    val lessonId: Int?,
    val progress: Int?,
    val repeat: Int?,
    val subuserId: Int?,
    val updatedAt: String?,
    val dinosaur: EarnedDino?
)
