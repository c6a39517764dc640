/*
 * Sub-user profile and points record; every field is nullable, so callers must check each one.
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class EditSubUserResponse(
    val age: String?,
    val avatarId: Int?,
    val createdAt: String?,
    val currentPoints: Int?,
    val id: Int?,
    val lessonMode: Boolean?,
    val name: String?,
    val progress: Any?,
    val studentId: Int?,
    val totalPoints: Int?,
    val updatedAt: String?,
    val userId: Int?
)
