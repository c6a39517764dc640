/*
 * Holds a subuser's profile, avatar, progress and point totals; every field is nullable, so any
 * may be absent and callers must check.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.student

data class Subuser(
    val age: String?,
    val ageRange: Int?,
    val avatar: Avatar?,
    val avatarId: Int?,
    val createdAt: String?,
    val currentPoints: Int?,
    val id: Int?,
    val lessonMode: Boolean?,
    val name: String?,
    val pin: Int?,
    val progress: Double?,
    val studentId: Int?,
    val totalPoints: Int?,
    val updatedAt: String?
)
