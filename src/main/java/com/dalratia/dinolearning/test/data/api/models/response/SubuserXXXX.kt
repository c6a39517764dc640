/*
 * Holds a subuser record without course or option lists, nesting only its avatar.
 */
package com.dalratia.dinolearning.test.data.api.models.response

/**
 * Here studentId is Int, while progress and userId are typed Any.
 */
data class SubuserXXXX(
    val age: String,
    val avatar: AvatarXXXXX,
    val avatarId: Int,
    val createdAt: String,
    val currentPoints: Int,
    val id: Int,
    val lessonMode: Boolean,
    val name: String,
    val progress: Any,
    val studentId: Int,
    val totalPoints: Int,
    val updatedAt: String,
    val userId: Any
)
