/*
 * Holds one subuser record with the same fields as SubuserXXXXX, but nests the AvatarXXXXXXX,
 * CourseXXXXXX and OptionXXXXXX types.
 */
package com.dalratia.dinolearning.test.data.api.models.response

/**
 * Dates stay as strings and progress and studentId are typed Any, so callers must parse or
 * type-check them themselves.
 */
data class SubuserXXXXXX(
    val age: String,
    val ageRange: Int,
    val avatar: AvatarXXXXXXX,
    val avatarId: Int,
    val courses: List<CourseXXXXXX>,
    val createdAt: String,
    val currentPoints: Int,
    val id: Int,
    val lessonMode: Boolean,
    val name: String,
    val options: List<OptionXXXXXX>,
    val pin: String,
    val progress: Any,
    val studentId: Any,
    val totalPoints: Int,
    val updatedAt: String,
    val userId: Int
)
