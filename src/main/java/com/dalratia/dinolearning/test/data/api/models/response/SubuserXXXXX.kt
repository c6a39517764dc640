/*
 * Holds one subuser record from an API response as an immutable data class, with nested avatar,
 * course and option values.
 */
package com.dalratia.dinolearning.test.data.api.models.response

/**
 * All properties are read-only and non-nullable; progress and studentId are typed Any, so callers
 * must check their runtime type before use.
 */
data class SubuserXXXXX(
    val age: String,
    val ageRange: Int,
    val avatar: AvatarXXXXXX,
    val avatarId: Int,
    val courses: List<CourseXXXXX>,
    val createdAt: String,
    val currentPoints: Int,
    val id: Int,
    val lessonMode: Boolean,
    val name: String,
    val options: List<OptionXXXXX>,
    val pin: String,
    val progress: Any,
    val studentId: Any,
    val totalPoints: Int,
    val updatedAt: String,
    val userId: Int
)
