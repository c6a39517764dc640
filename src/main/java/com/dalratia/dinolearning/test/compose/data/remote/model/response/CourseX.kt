/*
 * Holds a nullable course record with alpha_2 and an Int order; only id is a var, so it can be
 * reassigned.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response

data class CourseX(
    val active: Boolean?,
    val alpha_2: String?,
    val createdAt: String?,
    var id: Int?,
    val level: String?,
    val name: String?,
    val order: Int?,
    val slug: String?,
    val subuser_courses: SubuserCoursesX?,
    val updatedAt: String?
)
