/*
 * Records a subuser's progress on one lesson of a course; only repeat has a default, zero when not
 * passed.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.student

data class Completed(
    val courseId: Int?,
    val createdAt: String?,
    val id: Int?,
    val lessonId: Int?,
    val progress: Int?,
    val repeat: Int? = 0,
    val subuserId: Int?,
    val updatedAt: String?
)
