/*
 * Holds one sub-user record as an immutable data class; progress and userId are typed Any, so
 * callers must check their runtime type before using them.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.schools

data class Subuser(
    val age: String,
    val ageRange: Int,
    val avatar: Avatar,
    val avatarId: Int,
    val courses: List<CourseX>,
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
