/*
 * Immutable data holder for one sub-user, nesting an AvatarX and a list of CourseXX; progress and
 * userId are typed Any, so they take any non-null value.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.schools

data class SubuserX(
    val age: String,
    val ageRange: Int,
    val avatar: AvatarX,
    val avatarId: Int,
    val courses: List<CourseXX>,
    val createdAt: String,
    val currentPoints: Int,
    val id: Int,
    val lessonMode: Boolean,
    val name: String,
    val pin: String,
    val progress: Any,
    val studentId: Int,
    val totalPoints: Int,
    val updatedAt: String,
    val userId: Any
)
