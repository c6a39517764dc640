/*
 * Mirrors SubuserCourses field for field, yet as a distinct type never compares equal to it.
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class SubuserCoursesX(
    val courseId: Int,
    val createdAt: String,
    val subuserId: Int,
    val updatedAt: String
)
