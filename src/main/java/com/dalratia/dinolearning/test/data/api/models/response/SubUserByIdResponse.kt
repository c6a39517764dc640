/*
 * Holds a sub-user record with its avatar, courses, options and point counts, where every field is
 * nullable and must be null-checked.
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class SubUserByIdResponse(
    val age: String?,
    val avatar: AvatarXX?,
    val avatarId: Int?,
    val courses: List<CourseXX>?,
    val createdAt: String?,
    val currentPoints: Int?,
    val id: Int?,
    val lessonMode: Boolean?,
    val name: String?,
    val options: List<OptionXX>?,
    val progress: Any?,
    val studentId: Int?,
    val totalPoints: Int?,
    val updatedAt: String?,
    val userId: Int?
)
