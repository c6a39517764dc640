/*
 * Models a sub-user where every field except age is non-null, so each value must be supplied;
 * progress stays untyped as Any.
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class Subuser(
    val age: String?,
    val avatar: Avatar,
    val avatarId: Int,
    val courses: List<Course>,
    val createdAt: String,
    val currentPoints: Int,
    val id: Int,
    val lessonMode: Boolean,
    val name: String,
    val options: List<Option>,
    val progress: Any,
    val studentId: Int,
    val totalPoints: Int,
    val updatedAt: String,
    val userId: Int
)
