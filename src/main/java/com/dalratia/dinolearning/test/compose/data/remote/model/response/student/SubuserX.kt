/*
 * Immutable profile of one subuser, nesting its avatar, courses, options and owning student.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.student

/**
 * pin, progress and userId are typed Any, so readers must cast them.
 */
data class SubuserX(
    val age: String,
    val ageRange: Int,
    val avatar: AvatarX,
    val avatarId: Int,
    val courses: List<Course>,
    val createdAt: String,
    val currentPoints: Int,
    val id: Int,
    val lessonMode: Boolean,
    val name: String,
    val options: List<Option>,
    val pin: Any,
    val progress: Any,
    val student: Student,
    val studentId: Int,
    val totalPoints: Int,
    val updatedAt: String,
    val userId: Any
)
