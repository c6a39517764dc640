/*
 * Describes one sub-user entry as a data class whose fields are all nullable, so absent properties
 * leave nulls instead of failing construction.
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class SubUsersDataResponseItem(
    val age: String?,
    val avatar: AvatarX?,
    val avatarId: Int?,
    val courses: List<CourseX>?,
    val createdAt: String?,
    val currentPoints: Int?,
    val id: Int?,
    val lessonMode: Boolean?,
    val name: String?,
    val options: List<OptionX>?,
    val progress: Any?,
    val studentId: Int?,
    val totalPoints: Int?,
    val updatedAt: String?,
    val userId: Int?
)
