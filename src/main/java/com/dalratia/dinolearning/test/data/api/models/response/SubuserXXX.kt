/*
 * Holds one subuser record as an immutable value, nesting its avatar, courses and options as other
 * model types.
 */
package com.dalratia.dinolearning.test.data.api.models.response

/**
 * The progress and studentId fields are typed Any, so they accept any value.
 */
data class SubuserXXX(
    val age: String,
    val avatar: AvatarXXXX,
    val avatarId: Int,
    val courses: List<CourseXXXX>,
    val createdAt: String,
    val currentPoints: Int,
    val id: Int,
    val lessonMode: Boolean,
    val name: String,
    val options: List<OptionXXXX>,
    val progress: Any,
    val studentId: Any,
    val totalPoints: Int,
    val updatedAt: String,
    val userId: Int
)
