/*
 * Subuser record that carries its avatar, course list and option list beside the flat fields.
 */
package com.dalratia.dinolearning.test.data.api.models.response

/**
 * Unlike SubuserX, age is non-null while studentId is Any, so both studentId and progress need
 * type checks.
 */
data class SubuserXX(
    val age: String,
    val avatar: AvatarXXX,
    val avatarId: Int,
    val courses: List<CourseXXX>,
    val createdAt: String,
    val currentPoints: Int,
    val id: Int,
    val lessonMode: Boolean,
    val name: String,
    val options: List<OptionXXX>,
    val progress: Any,
    val studentId: Any,
    val totalPoints: Int,
    val updatedAt: String,
    val userId: Int
)
