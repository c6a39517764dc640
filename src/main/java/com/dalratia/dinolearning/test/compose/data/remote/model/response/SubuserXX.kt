/*
 * Holds one subuser record from a remote response; every field is nullable, so callers must handle
 * missing values.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response

/**
 * pin, progress and studentId are typed Any?, so their shape is not fixed here.
 */
data class SubuserXX(
    val age: String?,
    val ageRange: Int?,
    val avatar: AvatarXX?,
    val avatarId: Int?,
    val courses: List<CourseXX>?,
    val createdAt: String?,
    val currentPoints: Int?,
    val id: Int?,
    val lessonMode: Boolean?,
    val name: String?,
    val options: List<OptionX>?,
    val pin: Any?,
    val progress: Any?,
    val studentId: Any?,
    val totalPoints: Int?,
    val updatedAt: String?,
    val userId: Int?
)
