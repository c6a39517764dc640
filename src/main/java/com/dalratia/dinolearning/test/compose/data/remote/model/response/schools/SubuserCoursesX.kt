/*
 * Mirrors SubuserCourses field for field, yet instances of the two classes never compare equal.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.schools

data class SubuserCoursesX(
    val courseId: Int,
    val createdAt: String,
    val subuserId: Int,
    val updatedAt: String
)
