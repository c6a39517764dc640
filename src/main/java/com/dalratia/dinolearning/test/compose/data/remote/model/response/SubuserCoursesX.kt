/*
 * Has the same four nullable fields as SubuserCourses, but is a separate type that cannot be
 * swapped for it.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response

data class SubuserCoursesX(
    val courseId: Int?,
    val createdAt: String?,
    val subuserId: Int?,
    val updatedAt: String?
)
