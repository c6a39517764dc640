/*
 * Holds one record of seventeen values, each nullable so any may be absent, and nests Avatar and a
 * list of Course.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response

/**
 * options and progress are typed Any, so callers must check their runtime type before use.
 */
data class Subuser(
    val age: String?,
    val ageRange: Int?,
    val avatar: Avatar?,
    val avatarId: Int?,
    val courses: List<Course>?,
    val createdAt: String?,
    val currentPoints: Int?,
    val id: Int?,
    val lessonMode: Boolean?,
    val name: String?,
    val options: List<Any>?,
    val pin: String?,
    val progress: Any?,
    val studentId: String?,
    val totalPoints: Int?,
    val updatedAt: String?,
    val userId: Int?
)
