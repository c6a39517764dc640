/*
 * Holds one record of profile, points, course and timestamp values, each nullable so that an
 * absent value is stored as null.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response



/**
 * As a data class, equals, hashCode, copy and toString use all seventeen properties; pin, progress
 * and userId are typed only as Any.
 */
data class SubuserX(
    val age: Int?,
    val ageRange: Int?,
    val avatar: AvatarXX?,
    val avatarId: Int?,
    val courses: List<CourseX>?,
    val createdAt: String?,
    val currentPoints: Int?,
    val id: Int?,
    val lessonMode: Boolean?,
    val name: String?,
    val options: List<Any?>?,
    val pin: Any?,
    val progress: Any?,
    val studentId: Int?,
    val totalPoints: Int?,
    val updatedAt: String?,
    val userId: Any?
)
