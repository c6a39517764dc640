/*
 * Holds the same sub-user fields as SubuserX, minus the course list and with an AvatarXX avatar;
 * every field is required and non-null.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.schools

data class SubuserXX(
    val age: String,
    val ageRange: Int,
    val avatar: AvatarXX,
    val avatarId: Int,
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
