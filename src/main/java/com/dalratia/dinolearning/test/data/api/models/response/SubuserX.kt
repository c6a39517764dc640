/*
 * Flat subuser record; equals, hashCode, copy and toString come from its twelve properties.
 */
package com.dalratia.dinolearning.test.data.api.models.response

/**
 * Only age is nullable; progress is typed Any, so readers must check its type.
 */
data class SubuserX(
    val age: String?,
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
    val userId: Int
)
