/*
 * Immutable value holder for one sub-user's profile, points, courses and avatar.
 */
package com.dalratia.dinolearning.test.compose.domain.model

import com.dalratia.dinolearning.test.compose.domain.enums.AgeRangeType

/**
 * Only the three avatar fields accept null, and age stays a String alongside its AgeRangeType.
 */
data class SubUserModel(
    val age: String,
    val ageRange: AgeRangeType,
    val avatarId: Int?,
    val avatarName: String?,
    val avatarSrc: String?,
    val courses: List<CourseModel>,
    val currentPoints: Int,
    val id: Int,
    val lessonMode: Boolean,
    val name: String,
    val pin: String,
    val studentId: String,
    val totalPoints: Int,
    val userId: Int
)
